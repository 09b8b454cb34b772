/*
 * Shows a paged list of courses in an XRecyclerView, filtered by one of five categories that the
 * user picks with radio buttons. Each page comes from RetrofitRequest.course using the current
 * page number and category, and the replies are appended to a list that MyCurricuAdapter displays.
 * Picking a category or pulling to refresh clears the list, restarts at page 1 and bumps
 * listGeneration, so replies still in flight for the old list are ignored. Tapping a row opens
 * CourseDetails1Activity with the course id and the current category.
 */
package com.valnedor.app.mHome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.presenter.CooursePresenterlmpl;
import com.valnedor.app.mMy.adapter.MyCurricuAdapter;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseActivity extends BaseActivity  implements View.OnClickListener {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.tizi)
    RadioButton tizi;
    @BindView(R.id.yingyang)
    RadioButton yingyang;
    @BindView(R.id.gongneng)
    RadioButton gongneng;
    @BindView(R.id.tineng)
    RadioButton tineng;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    private CooursePresenterlmpl courseModellmpl;
    /**
     * Category sent with every request and passed to the detail screen. The empty string is the
     * value chosen by the all button.
     */
    private String category = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_course;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {
        // Checks the all button to match the empty starting category. setChecked does not fire the
        // click listener, so this starts no extra load.
        all.setChecked(true);

        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化RecycleView
        recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the list and asks for page 1. Because initdatas(1) bumps the
                // generation, pending load-more replies for the old list are dropped.
                list.clear();
                facmsarpage = 1;
                initdatas(1);
                // The refresh indicator is stopped as soon as the request is sent. The rows appear
                // later, when the callback appends them.
                recyclerview.refreshComplete();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request goes out. If that request fails and is
                // still the newest, onError steps the page back. For example, at page 3 a
                // load-more asks for 4, and on failure the page returns to 3, so the next
                // load-more retries 4.
                facmsarpage++;
                initdatas(facmsarpage);
                recyclerview.refreshComplete();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        myCurricuAdapter = new MyCurricuAdapter(this, list);
        // The adapter is wrapped in RecyclerAdapterWithHF, and row clicks are taken from this
        // wrapper.
        RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(myCurricuAdapter);
        recyclerview.setAdapter(recyclerAdapterWithHF);
        recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerAdapterWithHF parent, RecyclerView.ViewHolder holder, int position) {
                Intent course = new Intent(getActivity(), CourseDetails1Activity.class);
                // Treats the click position as one past the list index. The first course arrives
                // as position 1 and reads list index 0.
                course.putExtra("id", list.get(position - 1).getId());
                course.putExtra("category", category);
                startActivity(course);
            }
        });
    }

    @OnClick({R.id.all, R.id.tizi, R.id.yingyang, R.id.gongneng, R.id.tineng})
    @Override
    public void onClick(View view) {
        // Every case resets to page 1 with its own category. Tapping the button that is already
        // checked reloads that category from scratch.
        switch (view.getId()) {
            case R.id.all:
                list.clear();
                facmsarpage = 1;
                category = "";
                initdatas(1);
                break;
            case R.id.tizi:
                list.clear();
                facmsarpage = 1;
                category = "tizicourse";
                initdatas(1);
                break;
            case R.id.yingyang:
                list.clear();
                facmsarpage = 1;
                category = "yingyangcourse";
                initdatas(1);
                break;
            case R.id.gongneng:
                list.clear();
                facmsarpage = 1;
                category = "gongnengcourse";
                initdatas(1);
                break;
            case R.id.tineng:
                list.clear();
                facmsarpage = 1;
                category = "tinengcourse";
                initdatas(1);
                break;
        }
    }

    /**
     * Last page number requested, starting from 1. It is raised by load-more and lowered by a
     * failed load-more.
     */
    private int facmsarpage = 1;
    /**
     * Bumped on every page-1 request so that responses for an earlier list are dropped.
     */
    private int listGeneration;
    /**
     * Backing list shared with the adapter. Replies append to it, and category switches and
     * refresh clear it.
     */
    private List<MyCouseBeen.DataBean.ListBean> list = new ArrayList<>();
    private MyCurricuAdapter myCurricuAdapter;

    @Override
    protected void initData() {
        initdatas(facmsarpage);

    }

    private void initdatas(final int page) {
        // Only page 1 starts a new generation. Load-more requests share the current generation, so
        // their replies keep appending to the same list.
        if (page == 1) {
            listGeneration++;
        }
        // Captured per request so the callback can tell whether the list was reset after this
        // request was sent.
        final int generation = listGeneration;
        RetrofitRequest.course(page, category, new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(MyCouseBeen couseBeen) {
                // For example, page 1 of all is sent at generation 1, then the user taps tizi,
                // which moves the generation to 2. When the all reply arrives, it is dropped
                // instead of mixing into the tizi list.
                if (generation != listGeneration) {
                    return;
                }
                MyCouseBeen.DataBean data = couseBeen.getData();
                List<MyCouseBeen.DataBean.ListBean> listBeans = data.getList();
                // Results are appended, never replaced. A failed load-more steps the page back and
                // leaves the list as it is.
                list.addAll(listBeans);
                myCurricuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Only a failed load-more for the current list, whose page is still the newest
                // requested, rewinds the page. A failed page 1 leaves the page at 1.
                if (generation == listGeneration && page > 1 && page == facmsarpage) {
                    facmsarpage--;
                }
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler through
        // HomeCourseActivity_ViewBinding, using the activity's window.
        ButterKnife.bind(this);
    }
}
