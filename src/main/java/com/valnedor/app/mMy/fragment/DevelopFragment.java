/*
 * Loads a member's development test result and shows height, weight, a BMI value and a date, or an
 * empty-state panel when there is no result. Each onResume calls initData, which sets all click
 * listeners first, then reads detectionUserId from SPUtils, logs it and requests
 * getDevelopmentTestInfo with it. The callback drops responses once ButterKnife has cleared the
 * views in onDestroyView. It shows the empty state on a nonzero code or a missing testInfo, and
 * otherwise fills the labels. The zbmi label's text depends on the age in the result.
 */
package com.valnedor.app.mMy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.DevelopActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.been.MyDevelopBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;

/**
 * The fields below are filled by DevelopFragment_ViewBinding and are null before onCreateView and
 * after onDestroyView. The datas field is bound to the view with id data.
 */
public class DevelopFragment extends BaseFragment {


    /**
     * {@link #onDestroyView()}方法中调用了{@link Unbinder#unbind()}
     */
    Unbinder unbinder;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.goceping)
    Button goceping;
    @BindView(R.id.recommend)
    Button recommend;
    @BindView(R.id.article)
    Button article;
    @BindView(R.id.doctor)
    Button doctor;
    @BindView(R.id.myposture)
    LinearLayout myposture;
    @BindView(R.id.buttontop)
    ImageView buttontop;
    @BindView(R.id.myvistop)
    LinearLayout myvistop;
    @BindView(R.id.button)
    ImageView button;
    @BindView(R.id.myvis)
    LinearLayout myvis;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.bmi)
    TextView bmi;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.zbmi)
    TextView zbmi;

    /**
     * Called on each onResume. Unlike in ConstitionFragment, the detail buttons get their
     * listeners before the request, so they work even when no result exists.
     */
    @Override
    public void initData() {
        //发育
        recommend.setOnClickListener(new View.OnClickListener() {
            // Each detail button opens MyPostureDetailsActivity with type 1, 2 or 3 and the same
            // tag, then stores "5" under checksa after starting it.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("tag", "发育");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "5");
            }
        });

        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("tag", "发育");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "5");
            }
        });

        doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("tag", "发育");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "5");
            }
        });

        // button and buttontop swap which of myvis and myvistop is visible. buttontop sets the
        // posturebule background, where ConstitionFragment uses posturegreen.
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
                myposture.setBackgroundResource(R.mipmap.posturebule);
                myvis.setVisibility(View.VISIBLE);
                myvistop.setVisibility(View.GONE);

            }
        });
        // Opens DevelopActivity with no extras and stores nothing in SPUtils.
        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DevelopActivity.class);
                startActivity(intent);
            }
        });


       // ConstitionFragment reads the same stored key, so both fragments load data for the same
       // selected member.
       String id = SPUtils.getInstance().getString("detectionUserId");
        Log.i("Awdwaaw",id);
        RetrofitRequest.getDevelopmentTestInfo(id, new ApiDataCallBack<MyDevelopBeen>() {
            @Override
            public void onSuccess(MyDevelopBeen myDevelopBeen) {
                // A null nodata means onDestroyView has already run and the bindings were cleared,
                // so the late response is dropped.
                if (nodata == null) {
                    return;
                }
                // A nonzero code shows the empty state without reading data.
                if (myDevelopBeen.getCode()!=0){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                    return;
                }
                // Only testInfo is checked. When it is present, data and bmiAnalysis are
                // dereferenced too, so a response with code 0 and a testInfo is expected to carry
                // both.
                MyDevelopBeen.DataBean data = myDevelopBeen.getData();
                if (data.getTestInfo()==null){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }else {
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns the value into its string form whatever its
                    // type.
                    height.setText(""+data.getTestInfo().getHeight());
                    weight.setText(""+data.getTestInfo().getWeight());
                    bmi.setText(""+data.getBmiAnalysis().getBmiValue());
                    // Keeps characters 0 to 9 of createDate. A null value or one shorter than 10
                    // characters throws, which leaves datas and zbmi unchanged.
                    String s = data.getTestInfo().getCreateDate().substring(0,10);
                    datas.setText(s+"");
                    bmi.setText(""+data.getBmiAnalysis().getBmiValue());
                    // Age 6 and up gives the label BMI, and anything below, for example age 5,
                    // gives Z评分.
                    if (data.getTestInfo().getAge() >= 6){
                        zbmi.setText("BMI");
                    }else {
                        zbmi.setText("Z评分");
                    }
                }
            }

            // Errors are ignored, so the panels keep their visibility as it was.
            @Override
            public void onError(String code, String errorMsg) {

            }
        });

       // Opens HealthRecorActivity with module 5, where ConstitionFragment uses 14, and stores "5"
       // under checksa.
       look.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
               intent.putExtra("module", 5);
               startActivity(intent);
               SPUtils.getInstance().put("checksa", "5");
           }
       });

    }


    @Override
    protected void initView() {

    }

    /**
     * The view from super.onCreateView is the one ButterKnife searches, so binding has to come
     * after it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so coming back to this fragment shows freshly requested data.
        super.onResume();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // A second call would throw IllegalStateException from the binding, because its target is
        // already null.
        unbinder.unbind();
    }

    /**
     * Layout id reported to the base class. It must contain every id looked up in
     * DevelopFragment_ViewBinding.
     */
    @Override
    protected int setContentView() {
        return R.layout.develop_fragment;
    }
}
