/*
 * Loads one record for the user id stored under detectionUserId through
 * RetrofitRequest.personalCenterCommonmyfun. It then fills a title and two dates, or shows the
 * nodata panel in place of linear. onCreateView binds the fields, onResume calls initData so the
 * request and all click wiring are redone on every resume, and onDestroyView unbinds, which nulls
 * the fields. Because of that, the success callback checks nodata for null, so a reply that lands
 * after the view is gone does nothing. Clicks open MyPostureDetailsActivity, FunctionActivity or
 * HealthRecorActivity, and most of them also store checksa as "2".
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mHome.activity.FunctionActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.been.MyPersonFunBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;

public class FunctionFragment extends BaseFragment {
    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.m_my_headpic)
    ImageView mMyHeadpic;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.recommend)
    Button recommend;
    @BindView(R.id.article)
    Button article;
    @BindView(R.id.doctor)
    Button doctor;
    @BindView(R.id.goceping)
    Button goceping;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.linear)
    LinearLayout linear;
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
    /**
     * Set in onCreateView and used in onDestroyView; unbinding sets every bound view field back to
     * null.
     */
    Unbinder unbinder;


    @Override
    protected int setContentView() {
        return R.layout.functon_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        // The user id is read from SPUtils on each call, so a change stored elsewhere is picked up
        // on the next resume. The callback runs when the reply arrives, which can be after the
        // view has been destroyed.
        RetrofitRequest.personalCenterCommonmyfun(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyPersonFunBeen>() {

            @Override
            public void onSuccess(MyPersonFunBeen myPersonFitnBeen) {
                // unbind in onDestroyView nulls all bound views, so a null nodata means the view
                // is gone and none of the view calls below may run.
                if (nodata == null) {
                    return;
                }
                // A non-zero code shows the empty panel here, but the data check below still runs,
                // and its branch sets the final visibility of both panels.
                if (myPersonFitnBeen.getCode() != 0) {
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }
                MyPersonFunBeen.DataBean data = myPersonFitnBeen.getData();
               if (data==null){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }else {
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    // Only the first 10 characters of each date are shown, so both dates must be
                    // non-null and at least 10 characters long, or substring throws inside the
                    // callback.
                    String createDate = data.getCreateDate().substring(0,10);
                    String updateDate = data.getUpdateDate().substring(0,10);

                    title.setText(data.getProposedProjects());
                    // The update date follows the 回复于 prefix in datas, while the create date
                    // stands alone in time.
                    datas.setText("回复于" + updateDate);
                    time.setText(createDate);
                }
                // These three listeners are attached only inside onSuccess, so the buttons do
                // nothing until a reply arrives. Each one opens MyPostureDetailsActivity with type
                // 1, 2 or 3 and tag 功能, then stores checksa as "2".
                recommend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("tag", "功能");
                        startActivity(intent);
                        SPUtils.getInstance().put("checksa", "2");
                    }
                });
                article.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("tag", "功能");
                        startActivity(intent);
                        SPUtils.getInstance().put("checksa", "2");
                    }
                });
                doctor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                        intent.putExtra("type", 3);
                        intent.putExtra("tag", "功能");
                        startActivity(intent);
                        SPUtils.getInstance().put("checksa", "2");
                    }
                });
            }

            // An error changes nothing on screen; the panels, texts and buttons keep whatever
            // state they had before.
            @Override
            public void onError(String s, String msg) {

            }
        });
        // button and buttontop switch between two states. button hides myvis, shows myvistop and
        // sets the myposturewrite background; buttontop reverses this and sets the posturebule
        // background.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myposture.setBackgroundResource(R.mipmap.myposturewrite);
                myvis.setVisibility(View.GONE);
                myvistop.setVisibility(View.VISIBLE);
            }
        });

        buttontop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myposture.setBackgroundResource(R.mipmap.posturebule);
                myvis.setVisibility(View.VISIBLE);
                myvistop.setVisibility(View.GONE);
            }
        });

        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), FunctionActivity.class);
                startActivity(intent);
            }
        });
        // Opens HealthRecorActivity with module 16 passed as an int extra.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
                intent.putExtra("module",16);
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "2");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the root view that the base class returns, and keeps
        // the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so coming back from an opened activity shows fresh data. Each
        // call replaces the existing click listeners rather than adding more.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields once the view is destroyed; the binding throws
        // IllegalStateException if unbind runs a second time.
        unbinder.unbind();
    }
}
