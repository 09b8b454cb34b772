/*
 * Shows the physical fitness entry screen: four age-group panels each open PhysicalDetailsActivity
 * with a display name and a numeric type, and a share icon opens a bottom popup that shares a
 * fixed web page to the WEIXIN or WEIXIN_CIRCLE target and records each share with the server.
 * initView wires the back icon, reveals the share icon and sends one tracking request whose reply
 * is ignored. initData attaches the share handler. The field lp is written when the popup opens
 * and read by touchoutsidedismiss when it closes, so the dimming and its undo act on the same
 * attributes object. Panel clicks reach onClick through the view binding.
 */
package com.valnedor.app.mHome.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.activity.LoginActivity;
import com.valnedor.app.mHome.been.BurypointBeen;
import com.valnedor.app.mHome.been.DoctorPayBeen;
import com.valnedor.app.mHome.been.LabelSuccessBeen;
import com.valnedor.app.mHome.been.UserShareBeen;
import com.valnedor.app.net.ApiDataCallBack;
import com.valnedor.app.net.RetrofitRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.WXshare;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 体能增强
 */

public class PhysicalActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    /**
     * The four panels are bound for click and routed to onClick, which maps them to types: child
     * 1, pipil 2, highschool 3, adult 4.
     */
    @BindView(R.id.pipil)
    LinearLayout pipil;
    @BindView(R.id.highschool)
    LinearLayout highschool;
    @BindView(R.id.adult)
    LinearLayout adult;
    @BindView(R.id.child)
    LinearLayout child;
    /**
     * Window attributes captured when the share popup opens. They are dimmed to 0.3 alpha then and
     * restored to 1 by touchoutsidedismiss. The field stays null until a user whose stored sso_tk
     * is non-empty taps share.
     */
    private WindowManager.LayoutParams lp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physical;
    }

    @Override
    protected void initView() {
        buck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        share.setVisibility(View.VISIBLE);
        // Sends a tracking event with the stored uid and the device model. The last argument is
        // drawn from 5 to 49 inclusive, because nextInt's upper bound is exclusive. Both callbacks
        // are empty, so success and failure leave the screen unchanged.
        RetrofitRequest.buryingpoint(new BurypointBeen("体能评估", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50)), new ApiDataCallBack<LabelSuccessBeen>() {
            @Override
            public void onSuccess(LabelSuccessBeen data) {

            }

            @Override
            public void onError(String errCode, String msg) {

            }
        });
    }

    @Override
    protected void statusIconCollor() {
    }

    @Override
    protected void initData() {
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored sso_tk means no login: the user is sent to LoginActivity and no
                // popup opens, which also leaves lp untouched.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    Intent i = new Intent(getActivity(), LoginActivity.class);
                    startActivity(i);
                    return;
                } else {
                    lp = getWindow().getAttributes();
                }
                // Dims the whole activity window behind the popup; the dismiss listener attached
                // below is what restores full opacity.
                lp.alpha = 0.3f;
                getWindow().setAttributes(lp);
                View view = LayoutInflater.from(PhysicalActivity.this).inflate(R.layout.sharepup, null);
                // The true flag makes the popup focusable, so together with outside-touchable it
                // closes on an outside tap or a back press, and either way it fires
                // touchoutsidedismiss.
                PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setOnDismissListener(touchoutsidedismiss);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                ImageView wx = view.findViewById(R.id.weixin);
                ImageView pyq = view.findViewById(R.id.pyq);
                UMWeb web = new UMWeb("http://app.sample-host.example/pages/body-test/body-enhance");
                web.setTitle("体能增强");//标题
                web.setDescription("该评测是检测个人情况，以及身体是否达到国家平均水平。");//描述
                // One record object serves both buttons. Each click sets its channel and posts it,
                // so two taps post two records that differ only in channel.
                final UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://app.sample-host.example/pages/body-test/body-enhance");//跳转链接
                userShareBeen.setModule(13);//所属模块
                userShareBeen.setShareContent("该评测是检测个人情况，以及身体是否达到国家平均水平。");//分享描述
                userShareBeen.setShareTitle("体能增强");//分享标题
                userShareBeen.setShareType(0);//分享类型
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sharing record is posted right after share() is called, without
                        // waiting for WXshare.shareListener to report the outcome, and the
                        // server's reply to that record is ignored.
                        new ShareAction(PhysicalActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信好友");//分享渠道 微信好友,朋友圈
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen data) {
                            }

                            @Override
                            public void onError(String errCode, String msg) {
                            }
                        });
                    }
                });
                pyq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the friend button, but it targets WEIXIN_CIRCLE and records
                        // the other channel label.
                        new ShareAction(PhysicalActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                .setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信朋友圈");//分享渠道 微信好友,朋友圈
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen data) {
                            }

                            @Override
                            public void onError(String errCode, String msg) {
                            }
                        });
                    }
                });
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the @OnClick panels to this activity through
        // PhysicalActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.pipil, R.id.highschool, R.id.child, R.id.adult})
    public void onClick(View v) {
        // Each case starts PhysicalDetailsActivity with a name and a type extra; ids not listed do
        // nothing.
        switch (v.getId()) {
            case R.id.pipil:
                Intent pipil = new Intent(this, PhysicalDetailsActivity.class);
                pipil.putExtra("name", "小学生体能增强");
                pipil.putExtra("type", 2);
                startActivity(pipil);
                break;
            case R.id.highschool:
                Intent highschool = new Intent(this, PhysicalDetailsActivity.class);
                highschool.putExtra("name", "初高中体能增强");
                highschool.putExtra("type", 3);
                startActivity(highschool);
                break;
            case R.id.adult:
                Intent adult = new Intent(this, PhysicalDetailsActivity.class);
                adult.putExtra("name", "成人体能增强");
                adult.putExtra("type", 4);
                startActivity(adult);
                break;
            case R.id.child:
                Intent child = new Intent(this, PhysicalDetailsActivity.class);
                child.putExtra("name", "幼儿体能增强");
                child.putExtra("type", 1);
                startActivity(child);
                break;
        }
    }

    //弹窗监听
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            // Relies on lp having been set by the share click. This listener is attached only
            // after that assignment, so lp is non-null here.
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };
}
