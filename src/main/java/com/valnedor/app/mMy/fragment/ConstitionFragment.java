/*
 * Loads a member's sport test records and shows either a list of them or an empty-state panel. It
 * also wires the screen's buttons to other activities. Each onResume calls initData, which
 * requests records with the stored detectionUserId and the value 1 and sets the listeners that
 * don't depend on data. The callback then switches between the nodata and linear panels.
 * ButterKnife binds the views in onCreateView and clears them in onDestroyView, so the callback
 * first checks nodata for null and ignores responses that arrive after the view is gone.
 */
package com.valnedor.app.mMy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.ConstitionActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.adapter.MyPhysicAdapter;
import com.valnedor.app.mMy.been.MySportBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;

import java.util.List;

/**
 * The fields below are filled by ConstitionFragment_ViewBinding. They are null before onCreateView
 * and again after onDestroyView.
 */
public class ConstitionFragment extends BaseFragment {


    /**
     * {@link #onDestroyView()}方法中调用了{@link Unbinder#unbind()}
     */
    Unbinder unbinder;
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.goceping)
    Button goceping;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.recommend)
    Button recommend;
    @BindView(R.id.article)
    Button article;
    @BindView(R.id.doctor)
    Button doctor;
    @BindView(R.id.myposture)
    LinearLayout myposture;
    /**
     * button and buttontop switch between the two panels myvis and myvistop, and after either
     * click exactly one of the two is visible.
     */
    @BindView(R.id.buttontop)
    ImageView buttontop;
    @BindView(R.id.myvistop)
    LinearLayout myvistop;
    @BindView(R.id.button)
    ImageView button;
    @BindView(R.id.myvis)
    LinearLayout myvis;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.datas)
    TextView datas;


    /**
     * Runs on every onResume, so each return to the fragment sends a fresh request and sets the
     * listeners again. setOnClickListener keeps only the latest listener, so repeated calls don't
     * stack handlers.
     */
    @Override
    public void initData() {
//体质
        RetrofitRequest.personalsporttest(SPUtils.getInstance().getString("detectionUserId"),1,new ApiDataCallBack<MySportBeen>() {

            @Override
            public void onSuccess(MySportBeen mySportBeen) {
                // ButterKnife's unbind sets the view fields to null, so a null nodata means the
                // view was destroyed before the response arrived. Returning here avoids touching
                // views that no longer exist.
                if (nodata == null) {
                    return;
                }
                // Any nonzero code, for example 1, shows the empty-state panel and hides the
                // content without reading data.
                if (mySportBeen.getCode()!=0){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                    return;
                }
                // With code 0 the data object is dereferenced directly, so a response with code 0
                // is expected to carry data.
                List<MySportBeen.DataBean.SportTestlistMapBean> sportTestlistMap = mySportBeen.getData().getSportTestlistMap();
                // A null list and an empty list both give the empty state. The null check comes
                // first, so isEmpty is never called on null.
                if (mySportBeen.getData().getSportTestlistMap() == null || sportTestlistMap.isEmpty()){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }else {
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    // The layout manager and adapter are rebuilt on each successful load, so the
                    // list shows only the latest response and doesn't add to the previous one.
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    MyPhysicAdapter adapter = new MyPhysicAdapter(getActivity(), sportTestlistMap);
                    recycler.setAdapter(adapter);
                    // These three listeners are set only when records exist. Each opens
                    // MyPostureDetailsActivity with type 1, 2 or 3 and the same tag, then stores
                    // "4" under checksa. If the loads so far have found no records, these buttons
                    // have no listener from this code.
                    recommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                            intent.putExtra("type",1);
                            intent.putExtra("tag","体质");
                            startActivity(intent);
                            SPUtils.getInstance().put("checksa", "4");
                        }
                    });
                    article.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                            intent.putExtra("type",2);
                            intent.putExtra("tag","体质");
                            startActivity(intent);
                            SPUtils.getInstance().put("checksa", "4");
                        }
                    });
                    doctor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                            intent.putExtra("type",3);
                            intent.putExtra("tag","体质");
                            startActivity(intent);
                            SPUtils.getInstance().put("checksa", "4");
                        }
                    });
                    // Takes characters 0 to 9 of the first record's AddDate, so a 19-character
                    // value keeps its first 10. A null or shorter value throws, which leaves datas
                    // unchanged after the list and listeners are already set.
                    String s = sportTestlistMap.get(0).getAddDate().substring(0,10);
                    datas.setText(s+"");
                }

            }

            // Failures are ignored, so both panels keep whatever visibility they had before the
            // request.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // button shows myvistop with the myposturewrite background. buttontop below does the
        // reverse with the posturegreen background.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myposture.setBackgroundResource(R.mipmap.myposturewrite);
                myvis.setVisibility(View.GONE);
                myvistop.setVisibility(View.VISIBLE);
            }
        });

        buttontop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myposture.setBackgroundResource(R.mipmap.posturegreen);
                myvis.setVisibility(View.VISIBLE);
                myvistop.setVisibility(View.GONE);
            }
        });

        // Opens ConstitionActivity with no extras and, unlike the other buttons, writes nothing to
        // SPUtils.
        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), ConstitionActivity.class);
                startActivity(intent);
            }
        });

        // Opens HealthRecorActivity with module 14 and stores "4" under checksa, the same value
        // the detail buttons store.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
                intent.putExtra("module", 14);
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "4");
            }
        });
    }


    @Override
    protected void initView() {

    }

    /**
     * Layout resource id this fragment reports to its base class. It must contain every id looked
     * up in ConstitionFragment_ViewBinding.
     */
    @Override
    protected int setContentView() {
        return R.layout.consti_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to come after super.onCreateView, because the view returned there is the
        // source ButterKnife searches for the annotated ids.
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData is driven from here, so the data reloads every time the fragment resumes and
        // not only when it is first created.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the view fields. A second call throws IllegalStateException, because the
        // binding's target is already null.
        unbinder.unbind();
    }
}
