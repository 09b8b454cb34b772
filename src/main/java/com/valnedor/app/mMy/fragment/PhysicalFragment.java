/*
 * Shows the current user's physical test results in a fragment. On each resume it requests the
 * records for the user id stored under detectionUserId. The reply switches the screen between a
 * no-data panel and a list headed by the date of the first record. Views are bound in onCreateView
 * and released in onDestroyView, so the asynchronous reply handler checks for unbound views before
 * using them. Click handlers open detail, record and test screens, the detail and record handlers
 * store "3" under checksa, and two image buttons toggle the myvis and myvistop panels.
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
import com.valnedor.app.mHome.activity.PhysicalActivity;
import com.valnedor.app.mMy.activity.HealthRecorActivity;
import com.valnedor.app.mMy.activity.MyPostureDetailsActivity;
import com.valnedor.app.mMy.adapter.MyPhysicAdapter;
import com.valnedor.app.mMy.been.MySportBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;

import java.util.List;

public class PhysicalFragment extends BaseFragment {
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
     * Names the layout this fragment uses. The bound view must contain every id listed above,
     * since each binding is required.
     */
    @Override
    protected int setContentView() {
        return R.layout.physical_fragment;
    }

    @Override
    protected void initView() {

    }

    /**
     * Runs on every resume, so each time it issues a new request and sets the listeners below
     * again, replacing the earlier ones.
     */
    @Override
    public void initData() {

        // The second argument is the literal 2. The reply arrives later in onSuccess or onError,
        // by which time the view may already be destroyed.
        RetrofitRequest.personalsporttest(SPUtils.getInstance().getString("detectionUserId"), 2, new ApiDataCallBack<MySportBeen>() {
            @Override
            public void onSuccess(MySportBeen mySportBeen) {
                // After onDestroyView the unbinder has nulled every bound field, so a null nodata
                // means the view is gone and the reply is dropped.
                if (nodata == null) {
                    return;
                }
                // A non-zero code shows the no-data panel, but the list check below still runs and
                // sets both visibilities again, so that check decides what stays shown.
                if(mySportBeen.getCode()!=0){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }
                // Missing data or a null or empty list shows the no-data panel. Recommend, article and doctor get
                // listeners only on the branch below, so they stay without one until a non-empty
                // list arrives.
                if(mySportBeen.getData()==null || mySportBeen.getData().getSportTestlistMap()==null || mySportBeen.getData().getSportTestlistMap().isEmpty()){
                    nodata.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }else {
                    nodata.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                    List<MySportBeen.DataBean.SportTestlistMapBean> sportTestlistMap = mySportBeen.getData().getSportTestlistMap();
                    // A new layout manager and adapter are attached on each reply that has
                    // records, so the list shows only the latest records.
                    recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    MyPhysicAdapter adapter = new MyPhysicAdapter(getActivity(), sportTestlistMap);
                    recycler.setAdapter(adapter);
                    // All three buttons open MyPostureDetailsActivity with the same tag and differ
                    // only in the type extra: 1 here, 2 for article, 3 for doctor.
                    recommend.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //创建一个Intent，并说明起点和终点，开启页面跳转
                            Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);

                            //在跳转页面的时候想要传参的话，需要添加键值对，键值对 在intent当成属性添加
                            intent.putExtra("type", 1);
                            intent.putExtra("tag", "体能");

                            //跳转到第二个界面
                            startActivity(intent);
                            // Written after the activity is started; every handler in this
                            // fragment that writes checksa writes "3".
                            SPUtils.getInstance().put("checksa","3");
                        }
                    });

                    article.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //创建一个Intent，并说明起点和终点，开启页面跳转
                            Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);

                            //在跳转页面的时候想要传参的话，需要添加键值对，键值对 在intent当成属性添加
                            intent.putExtra("type", 2);
                            intent.putExtra("tag", "体能");

                            //跳转到第二个界面
                            startActivity(intent);
                            SPUtils.getInstance().put("checksa","3");
                        }
                    });

                    doctor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //创建一个Intent，并说明起点和终点，开启页面跳转
                            Intent intent = new Intent(getActivity(), MyPostureDetailsActivity.class);

                            //在跳转页面的时候想要传参的话，需要添加键值对，键值对 在intent当成属性添加
                            intent.putExtra("type", 3);
                            intent.putExtra("tag", "体能");

                            //跳转到第二个界面
                            startActivity(intent);
                            SPUtils.getInstance().put("checksa","3");
                        }
                    });
	 // Takes the first ten characters of the first record's add date. The value must be at least
	 // ten characters long or substring throws StringIndexOutOfBoundsException, and a null date
	 // throws NullPointerException.
	 String dates = sportTestlistMap.get(0).getAddDate().substring(0, 10);
                    datas.setText("" + dates);
                }

                // Set on every reply that reaches this point, whatever the code or list. So look
                // responds only after the first reply, and then opens HealthRecorActivity with
                // module 9.
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //创建一个Intent，并说明起点和终点，开启页面跳转
                        Intent intent = new Intent(getActivity(), HealthRecorActivity.class);
                        intent.putExtra("module",9);
                        //跳转到第二个界面
                        startActivity(intent);
                        SPUtils.getInstance().put("checksa","3");
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });
        // These listeners are set right away, not in the reply, so the toggle and test buttons
        // work before any reply arrives. button hides myvis, shows myvistop and swaps the
        // myposture background; buttontop below undoes each of those three changes.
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
        // Opens PhysicalActivity with no extras and, unlike the other handlers, writes nothing to
        // checksa.
        goceping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PhysicalActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must use the view returned by super, since the fields are looked up inside it.
        // The returned Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling initData here rather than once at creation refreshes the results every time the
        // fragment resumes, for example after the screen opened by goceping closes.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so a reply still in flight sees nodata as null and returns. A
        // second unbind would throw, so this must run only once per onCreateView.
        unbinder.unbind();
    }
}
