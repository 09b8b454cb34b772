/*
 * Shows two lists on one screen: the user's courses, filtered by a category chosen with five radio
 * buttons, and the user's videos. A tap on either list opens CourseDetailsActivity. initData loads
 * both lists, and each radio click stores a new category and refetches only the course list.
 * Course responses can arrive out of order, so each request remembers the category it asked for,
 * and its result is dropped if the selection has moved on. A tracking event is sent once from
 * initView.
 */
package com.valnedor.app.mMy.activity;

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
import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.activity.CourseDetailsActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.MyCurricuAdapter;
import com.valnedor.app.mMy.adapter.MyVideoAdapter;
import com.valnedor.app.mMy.been.MyCouseBeen;
import com.valnedor.app.mMy.been.MyVideoBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MyCurricuActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.tizi)
    RadioButton tizi;
    @BindView(R.id.yingyang)
    RadioButton yingyang;
    @BindView(R.id.gongneng)
    RadioButton gongneng;
    @BindView(R.id.tineng)
    RadioButton tineng;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.all)
    RadioButton all;

    /**
     * Current course filter. Only onClick writes it, and initdatas reads it both when sending a
     * request and when the response arrives. It starts equal to the value the all button sets.
     */
    private String category = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_curricu;
    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checking all matches the initial category, so the checked button and the first course
        // request agree.
        all.setChecked(true);

        // Tracking record with the page name, stored uid, device model, constant 1 and a random
        // int in 5..49. Its result is ignored.
        RetrofitRequest.buryingpoint(new BurypointBeen("我的视频", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5,50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String code, String errorMsg) {
            }
        });
    }

    @Override
    protected void initData() {
        // Loads the course list for the current category. The video list fetched next does not
        // depend on the filter.
        initdatas();
        RetrofitRequest.userVideo(new ApiDataCallBack<MyVideoBeen>() {
            @Override
            public void onSuccess(MyVideoBeen myVideoBeen) {

                recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                List<MyVideoBeen.DataBean.ListBean> list = myVideoBeen.getData().getList();
                MyVideoAdapter adapter = new MyVideoAdapter(MyCurricuActivity.this, list);
                RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                recycler.setAdapter(recyclerAdapterWithHF);
                recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        // Video taps pass both the id and the row position, while course taps
                        // below pass only the id.
                        intent.putExtra("id", list.get(position).getId());
                        intent.putExtra("position", position);
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });


    }

    private void initdatas() {
        // Snapshot of the filter at send time, compared against category in the callback.
        final String requested = category;
        RetrofitRequest.course(requested, new ApiDataCallBack<MyCouseBeen>() {
            @Override
            public void onSuccess(MyCouseBeen myCouseBeen) {
                // Drops stale replies. Example: tap tizi, then yingyang before the first reply
                // arrives. The tizi reply finds category "yingyangcourse" and returns early, so
                // only the yingyang reply fills the list.
                if (!requested.equals(category)) {
                    return;
                }

                // A new adapter is set on every category change. The shown list is therefore
                // the last response for the current category, never a merge.
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                List<MyCouseBeen.DataBean.ListBean> list = myCouseBeen.getData().getList();

                MyCurricuAdapter adapter = new MyCurricuAdapter(MyCurricuActivity.this, list);
                RecyclerAdapterWithHF recyclerAdapterWithHF = new RecyclerAdapterWithHF(adapter);
                recyclerview.setAdapter(recyclerAdapterWithHF);
                recyclerAdapterWithHF.setOnItemClickListener(new RecyclerAdapterWithHF.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerAdapterWithHF adapter, RecyclerView.ViewHolder vh, int position) {
                        Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", list.get(position).getId());
                        startActivity(intent);
                    }
                });
            }

            // On error the list from the previous category stays, even though the new button
            // already shows as checked.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    @OnClick({R.id.all,R.id.tizi, R.id.yingyang, R.id.gongneng, R.id.tineng})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                category = "";
                initdatas();
                break;
            case R.id.tizi:
                category = "tizicourse";
                initdatas();
                break;
            case R.id.yingyang:
                category = "yingyangcourse";
                initdatas();
                break;
            case R.id.gongneng:
                category = "gongnengcourse";
                initdatas();
                break;
            case R.id.tineng:
                category = "tinengcourse";
                initdatas();
                break;
        }
    }
}
