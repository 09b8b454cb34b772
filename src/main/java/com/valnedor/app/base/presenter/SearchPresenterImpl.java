/*
 * Drives a search screen from JSON passed in as mData. getInfo parses the hot keywords, styles the
 * SearchView's text field and installs a query listener. It then builds clickable chips for the
 * hot keywords and for the history stored under "search_names". Picking a term posts it as a
 * String on the default EventBus and finishes the activity. This happens on a keyboard submit, a
 * chip tap, or mSearchText in state 1. The history is a list of at most 10 terms, newest last,
 * saved as JSON on every pick. Text edits set mState (0 empty, 1 non-empty), which mSearchText
 * reads. The network callbacks are empty.
 */
package com.valnedor.app.base.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;
import com.valnedor.app.R;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.base.response.SearchResponse;
import com.valnedor.app.util.JsonUtil;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.view.WarpLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchPresenterImpl implements BodyReaderPresenter, OnHomeFinishedListener {

    private WarpLinearLayout mSearchKetWordsLayout;
    private WarpLinearLayout mSearchViewLayout;
    private List<String> mSearchNames;
    private SearchResponse searchResponse;
    private Activity activity;
    private SearchView mSearchView;
    private SearchView.SearchAutoComplete mTextView;
    private String name;
    /**
     * Stays 0 until the user edits the text, because the listener is attached after the initial
     * setText.
     */
    private int mState;
    private TextView mSearchCancel;
    private String mData;
    private String mUid;

    /**
     * name is the initial query text and mData the SearchResponse JSON; nothing is built until
     * getInfo.
     */
    public SearchPresenterImpl(String name,String mData, WarpLinearLayout mSearchKetWordsLayout, WarpLinearLayout mSearchViewLayout, SearchView mSearchView, TextView mSearchCancel) {
        this.name=name;
        this.mData=mData;
        this.mSearchKetWordsLayout = mSearchKetWordsLayout;
        this.mSearchViewLayout = mSearchViewLayout;
        this.mSearchView =mSearchView;
        this.mSearchCancel=mSearchCancel;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onSuccess(int type, int page, String data) {
    }
    @Override
    public void onFailed(int type, int errorCode, String errorMsg) {
    }

    @Override
    public void getSuccess(String data) {

    }

    @Override
    public void getInfo(final Activity activity, boolean isShowLoading) {
        this.activity=activity;
        // A fresh empty history; setLayoutData replaces it with the stored list when one exists.
        mSearchNames=new ArrayList<>();
        // With empty mData no views are set up and no listeners installed.
        if (!TextUtils.isEmpty(mData)) {
            Gson gson=new Gson();
            searchResponse = gson.fromJson(mData, SearchResponse.class);
            if (!searchResponse.getHot_keywords().isEmpty()) {
                Log.e("111","1111111-----"+searchResponse.getHot_keywords().get(0).getContent());
            }

            // Inner text field of the SearchView, used for styling and for rewriting the text in
            // onQueryTextChange.
            mTextView=mSearchView.findViewById(R.id.search_src_text);
            mTextView.setHintTextColor(activity.getResources().getColor(R.color.a_919191));
            mTextView.setTextColor(activity.getResources().getColor(R.color.a_919191));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setText(name);
            mSearchView.setQueryHint(name);
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Trims, then strips every inner space, so " a b " becomes "ab"; an all-space
                    // query posts nothing.
                    name=query.trim();
                    if (!name.equals("")) {
                        name=name.replaceAll(" ","");
                        // Removing an existing copy first moves a repeated term to the end instead
                        // of duplicating it.
                        if (mSearchNames.contains(name)){
                            mSearchNames.remove(name);
                        }
                        mSearchNames.add(name);
                        // At 11 entries the oldest (index 0) is dropped, keeping the 10 most
                        // recent.
                        if (mSearchNames.size()>10){
                            mSearchNames.remove(mSearchNames.get(0));
                        }
                        SPUtils.getInstance().put("search_names",JsonUtil.ListToJsonString(mSearchNames),true);
                        EventBus.getDefault().post(name);
                        activity.finish();
                    }
                    // Returning false leaves SearchView's own submit handling in place.
                    return false;
                }
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Strips spaces and caps the text at 15 characters. For example, 17 typed
                    // characters become the first 15, with the cursor at 15. Rewriting the text
                    // fires this listener again, and that pass finds no spaces and no excess
                    // length, so it doesn't recurse further.
                    name=newText.replaceAll(" ","");
                    if (name.length()>15){
                        name = name.substring(0,15);
                        mTextView.setText(name);
                        mTextView.setSelection(15);
                    }else if (newText.contains(" ")){
                        mTextView.setText(name);
                        mTextView.setSelection(name.length());
                    }
                    // Empty text makes the button read "取消" (cancel); otherwise it reads "搜索"
                    // (search), matching mState.
                    if (name.equals("")){
                        mState=0;
                        mSearchCancel.setText("取消");
                    }else{
                        mState=1;
                        mSearchCancel.setText("搜索");
                    }
                    return false;
                }
            });

            setLayoutData();



        }
    }

    private void setLayoutData() {
        // Hot keyword chips are rebuilt from scratch each time.
        mSearchKetWordsLayout.removeAllViews();
        for (int i = 0; i < searchResponse.getHot_keywords().size(); i++) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_search_key_word,null,false);
            TextView title=view.findViewById(R.id.item_search_text);
            title.setText(searchResponse.getHot_keywords().get(i).getContent());
            // Copies the loop index into a final variable the anonymous listener can capture.
            final int finalI = i;
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the submit path, this appends without first removing an earlier copy
                    // of the term.
                    mSearchNames.add(title.getText().toString().trim());
                    if (mSearchNames.size()>10){
                        mSearchNames.remove(mSearchNames.get(0));
                    }
                    SPUtils.getInstance().put("search_names",JsonUtil.ListToJsonString(mSearchNames),true);
                    EventBus.getDefault().post(searchResponse.getHot_keywords().get(finalI).getContent());
                    activity.finish();
                }
            });
            mSearchKetWordsLayout.addView(view);
        }
        // History is read after the hot keyword loop. When it is present, it replaces
        // mSearchNames, so later picks extend the stored list. When it is absent, the history
        // layout is left as is and mSearchNames stays empty.
        String json = SPUtils.getInstance().getString("search_names", "");
        if (!TextUtils.isEmpty(json)){
            mSearchNames = JsonUtil.JsonToListString(json);
            mSearchViewLayout.removeAllViews();
            for (int i = 0; i < mSearchNames.size(); i++) {
                View view = LayoutInflater.from(activity).inflate(R.layout.item_search_key_word,null,false);
                TextView textView=view.findViewById(R.id.item_search_text);
                textView.setText(mSearchNames.get(i));
                mSearchViewLayout.addView(view);
                final int finalI = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the term by index at click time from the list loaded above.
                        EventBus.getDefault().post(mSearchNames.get(finalI));
                        activity.finish();
                    }
                });
            }
        }
    }

    /**
     * Handler for the cancel/search button. State 0 just closes the screen. State 1 records and
     * posts name as the submit path does. Here name is the value cleaned by onQueryTextChange: no
     * spaces, at most 15 characters.
     */
    public void mSearchText() {
        if (mState==0){
            activity.finish();
        }else if (mState==1){
            if (mSearchNames.contains(name)){
                mSearchNames.remove(name);
            }
            mSearchNames.add(name);
            if (mSearchNames.size()>10){
                mSearchNames.remove(mSearchNames.get(0));
            }
            SPUtils.getInstance().put("search_names",JsonUtil.ListToJsonString(mSearchNames),true);
            EventBus.getDefault().post(name);
            activity.finish();
        }
    }
}
