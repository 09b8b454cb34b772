/*
 * Shows one expert consultation and its replies, and sends the user on to ask a follow-up or pay
 * for a new question. On opening, initView clears notifications, sets up back navigation, reads
 * the consultation id and sends an analytics event. initData then fetches the record by that id
 * and fills in the doctor header, the user's question and attachments, and the reply list. The ask
 * button's target depends on the remaining follow-up count, consultNumber, which the fetch
 * callback stores.
 */
package com.valnedor.app.mMy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnedor.app.R;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.mHome.activity.ConsultActivity;
import com.valnedor.app.mHome.adapter.SqureChildAdapter;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mMy.adapter.DoctorReplyAdapter;
import com.valnedor.app.mMy.been.DouctorReplyBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.server.NotificationUtils;
import com.valnedor.app.util.GlideLoadUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class DoctorReplyActivity extends BaseActivity {


    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.data)
    TextView datas;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.frequ)
    TextView frequ;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.userdata)
    TextView userdata;
    @BindView(R.id.userrecy)
    RecyclerView userrecy;
    @BindView(R.id.userimg)
    ImageView userimg;
    @BindView(R.id.putquest)
    LinearLayout putquest;
    private String id;
    /**
     * Remaining follow-up count from the last fetch; the ask button's click handler reads it to
     * pick where to go.
     */
    private int consultNumber;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor_reply;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        NotificationUtils.clearAllNotifification(getActivity());
        // Defaults to 0 when the extra is absent; only type 1 changes how the back button behaves.
        int type = getIntent().getIntExtra("type", 0);
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With type 1, back opens MainActivity on page 0 instead of just closing this
                // screen.
                if (type==1) {
                    Intent intent=new Intent(DoctorReplyActivity.this, MainActivity.class);
                    intent.putExtra("page",0);
                    startActivity(intent);
                }else {
                    finish();
                }
            }
        });
        // initData uses this field for the fetch, so it has to be assigned before initData runs.
        id = getIntent().getStringExtra("id");
        // The event carries a random int from 5 to 49, since nextInt excludes its upper bound.
        // Both callbacks are empty, so a failed event has no visible effect.
        RetrofitRequest.buryingpoint(new BurypointBeen("专家回复", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel() , 1, ThreadLocalRandom.current().nextInt(5,50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen labelSuccessBeen) {

            }

            @Override
            public void onError(String code, String errorMsg) {

            }
        });

        
    }

    @Override
    protected void initData() {

        RetrofitRequest.expertconsultid(id, new ApiDataCallBack<DouctorReplyBeen>() {
            @Override
            public void onSuccess(DouctorReplyBeen douctorReplyBeen) {
                DouctorReplyBeen.DataBean data = douctorReplyBeen.getData();
                name.setText(data.getName());//名称
                username.setText(SPUtils.getInstance().getString("username"));//用户名
                count.setText(data.getConditions());
                // Keeps the first ten characters of the creation timestamp; a string shorter than
                // ten characters would throw StringIndexOutOfBoundsException.
                datas.setText(data.getCreateDate().substring(0,10));
                userdata.setText(data.getCreateDate().substring(0,10));
                consultNumber = data.getConsultNumber();
                // Any non-zero count shows how many follow-ups remain; zero shows the renewal
                // message instead.
                if (consultNumber !=0){
                    frequ.setText("剩余追问次数"+consultNumber+"次");
                }else {
                    frequ.setText("您的本次提问次数已用完，可再次续费提问");
                }
                GlideLoadUtils.getInstance().glideLoad(DoctorReplyActivity.this,data.getAvatar(),img);
                GlideLoadUtils.getInstance().glideLoad(DoctorReplyActivity.this, SPUtils.getInstance().getString("avatar"),userimg);

                // Attachments are stored as one comma-joined string. split drops trailing empty
                // strings, so "a,b," gives ["a","b"], while an empty string gives one empty entry.
                String[] split = data.getAnnexes().split(",");
                List<String> strings = Arrays.asList(split);
                userrecy.setLayoutManager(new LinearLayoutManager(DoctorReplyActivity.this,LinearLayoutManager.HORIZONTAL,false));
                SqureChildAdapter squareadapter = new SqureChildAdapter(DoctorReplyActivity.this, strings);
                userrecy.setAdapter(squareadapter);

                List<DouctorReplyBeen.DataBean.ExpertReplyVOListBean> expertReplyVOList = data.getExpertReplyVOList();
                // Vertical scrolling is turned off so the reply list does not scroll on its own.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DoctorReplyActivity.this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                recyclerview.setLayoutManager(linearLayoutManager);
                DoctorReplyAdapter doctorReplyAdapter = new DoctorReplyAdapter(DoctorReplyActivity.this, expertReplyVOList);
                recyclerview.setAdapter(doctorReplyAdapter);
                putquest.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // With follow-ups left, the button opens DoctorConsultActivity, which
                        // reads the price from the "pricea" key. Otherwise it opens
                        // ConsultActivity with the price under "price".
                        if (consultNumber !=0){
                            Intent intent = new Intent(DoctorReplyActivity.this, DoctorConsultActivity.class);
                            intent.putExtra("img", data.getAvatar());
                            intent.putExtra("name",data.getName());
                            intent.putExtra("id",data.getId());
                            intent.putExtra("doctorId",data.getDoctorId());
                            intent.putExtra("pricea", ""+data.getPrice());
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(DoctorReplyActivity.this, ConsultActivity.class);
                            intent.putExtra("img", data.getAvatar());
                            intent.putExtra("name",data.getName());
                            intent.putExtra("id",data.getId());
                            intent.putExtra("doctorId",data.getDoctorId());
                            intent.putExtra("price", ""+data.getPrice());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public void onError(String code, String errorMsg) {
                // Prefixing an empty string shows "null" when errorMsg is null.
                Toast.makeText(DoctorReplyActivity.this, "" + errorMsg, Toast.LENGTH_SHORT).show();
            }
        });

    }

}
