/*
 * Shows the latest vision test result for the user id stored under "detectionUserId" and connects
 * the screen's buttons to other activities. Views are injected in onCreateView and released in
 * onDestroyView. Between those calls, onResume runs initData, which requests the vision page from
 * the server and registers the click listeners. The network callback then shows either the no-data
 * panel or the result panel, filling the result from the first list entry.
 */
package com.valnedor.app.mMy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.activity.VisionActivity;
import com.valnedor.app.mHome.been.VisionPageBeen;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;

public class VisionFragment extends BaseFragment {
    @BindView(R.id.button)
    ImageView button;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.leftls)
    TextView leftls;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.reghtls)
    TextView reghtls;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.myposture)
    LinearLayout myposture;
    @BindView(R.id.buttontop)
    ImageView buttontop;
    @BindView(R.id.myvistop)
    LinearLayout myvistop;
    @BindView(R.id.myvis)
    LinearLayout myvis;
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
    @BindView(R.id.look)
    ImageView look;
    /**
     * The datas field is bound to the view with id data, not to an id named after the field.
     */
    @BindView(R.id.data)
    TextView datas;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The @BindView fields are usable only from here until onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the network callback checks nodata
        // before touching any view.
        unbinder.unbind();
    }
    @Override
    protected void initView() {

    }

    @Override
    protected int setContentView() {
        return R.layout.vision_fragment;
    }

    @Override
    public void initData() {
        String detectionUserId = SPUtils.getInstance().getString("detectionUserId");
        RetrofitRequest.visionpage(detectionUserId, new ApiDataCallBack<VisionPageBeen>() {
            @Override
            public void onSuccess(VisionPageBeen data) {
                // The response can arrive after onDestroyView has cleared the views. A null nodata
                // means the view is gone, so the callback returns without touching anything.
                if (nodata == null) {
                    return;
                }
                // Any non-zero code is handled like an empty result: the no-data panel is shown
                // and the result panel is hidden.
                if(data.getCode()!=0){
                    //暂无数据显示
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                    return;
                }
               VisionPageBeen.DataBean  data1=data.getData();
                // An empty list gives the same no-data state. Otherwise only the first entry,
                // index 0, is displayed, whatever the list size.
                if(data1.getList().size()==0){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }else{
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                // An exception while filling the fields is swallowed. Fields set before the
                // failing call keep their new text, and the rest keep their old text. For example,
                // a createDate shorter than ten characters makes substring throw after the four
                // eye values are already shown.
                try {
                    left.setText(data1.getList().get(0).getLeftEyeVisionCs());
                    // Each eye shows two values side by side. For example, Cs "4.8" and Is "5.0"
                    // appear as "4.8" followed by "/5.0".
                    leftls.setText("/" + data1.getList().get(0).getLeftEyeVisionIs());
                    right.setText(data1.getList().get(0).getRightEyeVisionCs());
                    reghtls.setText("/" + data1.getList().get(0).getRightEyeVisionIs());
                    String createDate = data1.getList().get(0).getCreateDate();
                    // Only the first ten characters are kept, so a value of the form yyyy-MM-dd
                    // HH:mm:ss is shown as yyyy-MM-dd.
                    String substring = createDate.substring(0, 10);
                    datas.setText(""+substring);
                } catch (Exception e) {

                }
                }
            }

            // Errors change no views, so the panels keep the state of the last successful load, or
            // the layout's own state if there was none.
            @Override
            public void onError(String code, String errorMsg) {
            }
        });
        // initData runs on every onResume, so these listeners are set again each time.
        // setOnClickListener keeps only the latest one, so handlers do not pile up.
        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                // All three buttons open the same activity with the same tag and store "checksa"
                // afterwards. They differ only in the type extra: 1 here, 2 for article and 3 for
                // doctor.
                intent.putExtra("type", 1);
                intent.putExtra("tag", "视力");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "6");
            }
        });
        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("tag", "视力");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "6");
            }
        });
        doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("tag", "视力");
                startActivity(intent);
                SPUtils.getInstance().put("checksa", "6");
            }
        });

        // button and buttontop switch between two states. This one shows myvistop, hides myvis and
        // gives myposture the myposturewrite background. buttontop restores the postureyelo
        // background and the opposite visibility.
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
                myposture.setBackgroundResource(R.mipmap.postureyelo);
                myvis.setVisibility(View.VISIBLE);
                myvistop.setVisibility(View.GONE);
            }
        });
        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), VisionActivity.class);
                startActivity(intent);
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true for both null and an empty string, so a missing
                // "sso_tk" value also leads to the login screen.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
                    // module 8 is passed to HealthRecorActivity. "checksa" is stored only on this
                    // branch, where a token exists.
                    intent.putExtra("module", 8);
                    startActivity(intent);
                    SPUtils.getInstance().put("checksa", "6");
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is repeated and the listeners re-registered on every resume, not only on
        // first display.
        initData();
    }
}
