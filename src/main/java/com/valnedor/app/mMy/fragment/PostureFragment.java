/*
 * Shows the current user's posture results in a fragment. On each resume it requests the data for
 * the user id under detectionUserId, keeps the reply's data in a field, and switches between a
 * no-data panel and a list dated by its first entry. The recommend and article handlers read that
 * stored data to build a comma-joined tag from every entry's problem, so they do nothing until a
 * first reply arrives. The detail and record handlers store "0" under checksa, goceping opens
 * MainActivity at page 2, and two image buttons toggle the myvis and myvistop panels.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseFragment;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.adapter.MyPostureAdapter;
import com.valnedor.app.mMy.been.MyPostureBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;

import java.util.List;

public class PostureFragment extends BaseFragment {


    @BindView(R.id.look)
    ImageView look;
    @BindView(R.id.recommend)
    Button recommend;
    @BindView(R.id.article)
    Button article;
    @BindView(R.id.doctor)
    Button doctor;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.goceping)
    Button goceping;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.datas)
    TextView datas;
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
    Unbinder unbinder;
    /**
     * Data from the last reply, shared between the reply handler and the click handlers. It keeps
     * the previous reply's value across later resumes until a new reply replaces it.
     */
    private MyPostureBeen.DataBean data;

    @Override
    protected int setContentView() {
        return R.layout.posture_fragment;
    }

    @Override
    protected void initView() {

    }



    /**
     * Issues the request, then sets all click listeners at once without waiting for the reply.
     * Since onResume calls this method, each resume repeats both steps and replaces the earlier
     * listeners.
     */
    @Override
    public void initData() {

        // The reply arrives later in onSuccess or onError, possibly after the view has been
        // destroyed.
        RetrofitRequest.personalCenterCommon(SPUtils.getInstance().getString("detectionUserId"), new ApiDataCallBack<MyPostureBeen>() {
            @Override
            public void onSuccess(MyPostureBeen myPostureBeen) {
                // onDestroyView's unbind nulls every bound field, so a null nodata means the view
                // is gone and the reply is dropped.
                if (nodata == null) {
                    return;
                }
                // A non-zero code shows the no-data panel, but execution continues, and the list
                // check below sets both visibilities again.
                if (myPostureBeen.getCode()!=0) {
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }

                // Assigned before the checks, even for a non-zero code, so the handlers see this
                // reply's data whatever the outcome. The check below needs data and its list to be
                // non-null.
                data = myPostureBeen.getData();
                // An empty list, or a first entry whose create date is null or "", counts as no
                // data, since TextUtils.isEmpty treats both alike. Only the first entry's date is
                // checked.
                if (data.getList().isEmpty() || TextUtils.isEmpty(data.getList().get(0).getCreateDate())) {
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                } else {
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    List<MyPostureBeen.DataBean.ListBean> list = data.getList();
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    MyPostureAdapter adapter = new MyPostureAdapter(getActivity(), list);
                    recycler.setAdapter(adapter);
                    // Takes the first ten characters of the first entry's create date. The
                    // non-empty check above does not guarantee ten characters, and a shorter value
                    // makes substring throw.
                    String dates = data.getList().get(0).getCreateDate().substring(0, 10);
                    datas.setText("" + dates);
                }

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });



        recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any reply has set data are ignored.
                if (data == null) {
                    return;
                }
                StringBuilder result = new StringBuilder();
                // Joins every entry's problem with commas, adding a separator only once the
                // builder holds text. Problems "a", "b", "c" give "a,b,c". An empty list gives "".
                // A first problem of "" followed by "b" gives "b". A null problem is appended as
                // the text null.
                for(int i=0;i<data.getList().size();i++){
                    String problem = data.getList().get(i).getProblem();
                    if(result.length()>0){
                        result.append(",");
                    }
                    result.append(problem);
                }
                //创建一个Intent，并说明起点和终点，开启页面跳转
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);

                //在跳转页面的时候想要传参的话，需要添加键值对，键值对 在intent当成属性添加
                intent.putExtra("type", 1);
                // Sends type 1 with the joined problems as tag. article below sends type 2 with
                // the same tag, and doctor sends type 3 with a fixed tag.
                intent.putExtra("tag", result.toString());
                //跳转到第二个界面
                startActivity(intent);
                SPUtils.getInstance().put("checksa","0");
            }
        });

        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                StringBuilder result = new StringBuilder();
                for(int i=0;i<data.getList().size();i++){
                    String problem = data.getList().get(i).getProblem();
                    if(result.length()>0){
                        result.append(",");
                    }
                    result.append(problem);
                }
                //创建一个Intent，并说明起点和终点，开启页面跳转
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);

                //在跳转页面的时候想要传参的话，需要添加键值对，键值对 在intent当成属性添加
                intent.putExtra("type", 2);
                intent.putExtra("tag", result.toString());

                //跳转到第二个界面
                startActivity(intent);
                SPUtils.getInstance().put("checksa","0");
            }
        });

        // Unlike recommend and article, this handler does not read data, so it works before any
        // reply.
        doctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建一个Intent，并说明起点和终点，开启页面跳转
                Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);

                //在跳转页面的时候想要传参的话，需要添加键值对，键值对 在intent当成属性添加
                intent.putExtra("type", 3);
                intent.putExtra("tag", "体姿");

                //跳转到第二个界面
                startActivity(intent);
                SPUtils.getInstance().put("checksa","0");
            }
        });
        // button hides myvis, shows myvistop and swaps the myposture background; buttontop below
        // reverses all three changes.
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
                myposture.setBackgroundResource(R.mipmap.postureyelo);
                myvis.setVisibility(View.VISIBLE);
                myvistop.setVisibility(View.GONE);
            }
        });
        // Opens MainActivity with page set to 2 and writes nothing to checksa.
        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra("page",2);
                startActivity(intent);
            }
        });

        // Set right away rather than in the reply, so look works at once. It opens
        // HealthRecorActivity with module 1.
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //创建一个Intent，并说明起点和终点，开启页面跳转
                Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
                intent.putExtra("module",1);
                //跳转到第二个界面
                startActivity(intent);
                SPUtils.getInstance().put("checksa","0");
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must use the view returned by super, since the fields are looked up inside it.
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the results, and resets the listeners, every time the fragment resumes.
        initData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so a reply still in flight returns early. A second unbind would
        // throw, so this must run only once per onCreateView.
        unbinder.unbind();
    }
}
