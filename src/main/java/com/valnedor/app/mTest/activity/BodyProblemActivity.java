/*
 * Shows a list of articles fetched for the "problem" string passed in the launching intent. A tap
 * opens the article in a web page. A long press dims the window and opens a popup that shares the
 * article to WeChat friends or Moments and sends a share record to the server. The window
 * attributes in lp are shared between the long-press handler, which dims the window, and
 * touchoutsidedismiss, which restores full opacity when the popup closes.
 */
package com.valnedor.app.mTest.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.mHome.adapter.LanguageAdapter;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.mMy.adapter.MyArticAdapter;
import com.valnedor.app.mMy.been.MyFacBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.WXshare;
import com.valnedor.app.web.WebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 身体不适进入妙思档案
 */
public class BodyProblemActivity extends BaseActivity {


    /**
     * Bound by ButterKnife in onCreate; its click listener in initView simply finishes the
     * activity.
     */
    @BindView(R.id.buck)
    ImageView buck;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.share)
    ImageView share;


    /**
     * Holds the window attributes captured when a share popup opens. touchoutsidedismiss writes
     * alpha back through this same object, which works because only the long-press path shows a
     * popup and it assigns lp before showing it.
     */
    private WindowManager.LayoutParams lp;


    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing "problem" extra makes getStringExtra return null, and that null is what gets
        // passed. On error nothing is shown and the list stays unset.
        RetrofitRequest.facmsarchives(getIntent().getStringExtra("problem"), new ApiDataCallBack<MyFacBeen>() {
            @Override
            public void onSuccess(final MyFacBeen myFacBeen) {


                // This one list instance backs the adapter and is indexed by position in both the
                // tap and long-press listeners, so a position always maps to the row the adapter
                // shows.
                final List<MyFacBeen.DataBean.ListBean> list = myFacBeen.getData().getList();

                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                final MyArticAdapter adapter = new MyArticAdapter(getActivity(), list);
                // Taps are registered on this header/footer wrapper, but long presses are
                // registered on the inner MyArticAdapter.
                final RecyclerAdapterWithHF hf = new RecyclerAdapterWithHF(adapter);

                recyclerview.setAdapter(hf);


                hf.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {


                        // Query parameters for the detail page. id, userId and token are added
                        // only when non-empty, while author and platform are always put. For
                        // example, with id "7", uid "u1" and no token, the map holds id, userId,
                        // author and platform, with no token key.
                        Map<String, String> params = new HashMap<>();
                        String token = SPUtils.getInstance().getString("sso_tk");
                        if (!TextUtils.isEmpty(list.get(position).getId())) {
                            params.put("id", list.get(position).getId() + "");
                        }
                        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                            params.put("userId", SPUtils.getInstance().getString("uid"));
                        }
                        if (!TextUtils.isEmpty(token)) {
                            params.put("token", token);
                        }
                        params.put("author", list.get(position).getAuthor());
                        params.put("platform", "ios");

                        String url = "https://app.healthportal.example/pages/communication/article-detail?" + YiSplicing.httpParams(params);
                        Intent intent = WebViewActivity.newIntent(getActivity(), url, 3, list.get(position).getTitle(), 0);
                        // The article id is also passed as its own extra, apart from the URL
                        // query, so the web screen can read it directly.
                        intent.putExtra("id", list.get(position).getId() + "");
                        startActivity(intent);



                    }
                });


                adapter.setOnItemLongClickListener(new LanguageAdapter.Listener() {
                    @Override
                    public void setOnLongClick(View v, final int position) {

                        // Dims the whole window to 30% opacity while the popup is up;
                        // touchoutsidedismiss sets alpha back to 1.
                        lp = getWindow().getAttributes();
                        lp.alpha = 0.3f;
                        getWindow().setAttributes(lp);

                        View pop = LayoutInflater.from(getActivity()).inflate(R.layout.sharepup, null);
                        // The popup is focusable, so a touch outside it or the back key closes it,
                        // and each close runs touchoutsidedismiss.
                        final PopupWindow pup = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                        pup.setBackgroundDrawable(new ColorDrawable(0));
                        pup.setOnDismissListener(touchoutsidedismiss);
                        pup.setOutsideTouchable(true);
                        pup.setBackgroundDrawable(new BitmapDrawable());
                        pup.showAtLocation(pop, Gravity.BOTTOM, 0, 0);

                        ImageView weixin = pop.findViewById(R.id.weixin);
                        ImageView pyq = pop.findViewById(R.id.pyq);
                        // The shared link uses the article id, and the same URL is stored in the
                        // share record below.
                        final UMWeb web = new UMWeb("http://app.healthportal.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                        web.setTitle(list.get(position).getTitle());//标题
                        web.setDescription(list.get(position).getContent());//描述
                        // One share record is built per long press and reused by both buttons.
                        // Each click sets the channel just before sending, so the record carries
                        // the channel of the button actually tapped.
                        final UserShareBeen userShareBeen = new UserShareBeen();
                        userShareBeen.setHref("http://app.healthportal.example/pages/communication/article-detail-share?id=" + list.get(position).getId());
                        userShareBeen.setModule(12);
                        userShareBeen.setShareContent(list.get(position).getContent());
                        userShareBeen.setShareTitle(list.get(position).getTitle());
                        userShareBeen.setShareType(0);
                        userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                        weixin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Shares to WeChat friends with the result reported to
                                // WXshare.shareListener. The share record is sent right after
                                // share() is called, without waiting for the share to finish, and
                                // both of its callbacks ignore the outcome.
                                ShareAction shareAction = new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener);
                                shareAction.share();
                                userShareBeen.setShareChannel("微信好友");
                                RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            }
                        });
                        pyq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same flow as the friends button, but the target is WeChat
                                // Moments and the recorded channel differs.
                                ShareAction shareAction = new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener);
                                shareAction.share();
                                userShareBeen.setShareChannel("微信朋友圈");
                                RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                                    @Override
                                    public void onSuccess(DoctorPayBeen doctorPayBeen) {

                                    }

                                    @Override
                                    public void onError(String code, String errorMsg) {

                                    }
                                });
                            }
                        });

                    }
                });


            }

            // Request failures are dropped silently, so the screen shows no list and no message.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });

    }

    /**
     * Left empty because all loading and listener setup happen in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so nothing may touch them before
        // it.
        ButterKnife.bind(this);


    }

    @Override
    protected int getLayoutId() {
        // The layout must contain the buck, recyclerview, linear and share ids, or binding fails.
        return R.layout.activity_body_problem;
    }


    /**
     * Restores full window opacity when a share popup closes. It relies on lp having been captured
     * by the long-press handler that opened that popup.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            lp.alpha = 1F;
            getWindow().setAttributes(lp);
        }
    };


}
