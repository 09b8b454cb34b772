/*
 * Entry screen for the function assessment, with back, share, photo and questionnaire controls
 * that all end up in onClick. Photo and questionnaire open their own activities when a login token
 * is stored and the login screen otherwise. When logged in, share dims the window to 0.3 alpha and
 * shows a bottom popup with two share targets. Each target shares the same web page through
 * ShareAction and posts a sharing record. The popup's dismiss listener restores full opacity using
 * the lp field saved when the popup opened, so lp is the state that share and dismiss have in
 * common.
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

public class FunctionActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.buck)
    ImageView buck;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.photo)
    LinearLayout photo;
    @BindView(R.id.quest)
    LinearLayout quest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_function;
    }

    @Override
    protected void statusIconCollor() {

    }

    @Override
    protected void initView() {

        // buck also receives click routing from the binding class; either path calls onClick,
        // whose buck case just finishes the activity.
        buck.setOnClickListener(this);

        // Page-view record with this page's label; the last value is a random number from 5 to 49.
        BurypointBeen been = new BurypointBeen("功能测评", SPUtils.getInstance().getString("uid"), SystemUtil.getSystemModel(), 1, ThreadLocalRandom.current().nextInt(5, 50));
        RetrofitRequest.buryingpoint(been, new ApiDataCallBack<LabelSuccessBeen>() {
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Window attributes captured when the share popup opens; touchoutsidedismiss changes and
     * reapplies this same object, so it must be set before any dismiss.
     */
    private WindowManager.LayoutParams lp;

    @OnClick({R.id.buck, R.id.share, R.id.photo, R.id.quest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buck:
                finish();
                break;
            case R.id.share:


                // Without a token the user is sent to LoginActivity, and break skips the popup,
                // leaving lp unchanged.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("sso_tk"))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                } else {
                    lp = getWindow().getAttributes();
                }
                // Lowering alpha on the window's attributes dims the whole activity behind the
                // popup until the dismiss listener sets it back to 1.
                lp.alpha = 0.3f;      //设置半透明度
                getWindow().setAttributes(lp);


                View view1 = LayoutInflater.from(FunctionActivity.this).inflate(R.layout.sharepup, null, false);
                // The popup is full width and as tall as its content; passing true makes it
                // focusable, so it takes key input and the back key closes it.
                PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                //设置一个我们选择好颜色之后的背景色彩
                ColorDrawable dw = new ColorDrawable(0x0000000);
                popupWindow.setBackgroundDrawable(dw);

                //消失时重新设置透明度
                popupWindow.setOnDismissListener(touchoutsidedismiss);
                /**
                 *  设置点击popupwindow外屏幕其它地方消失
                 */
                popupWindow.setOutsideTouchable(true);
                // Closing on outside touches depends on a background drawable being set; this call
                // replaces the ColorDrawable set above.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // Gravity.BOTTOM with zero offsets places the popup along the bottom edge of the
                // window.
                popupWindow.showAtLocation(view1, Gravity.BOTTOM, 0, 0);


                ImageView wx = view1.findViewById(R.id.weixin);
                ImageView pengyouquan = view1.findViewById(R.id.pyq);
                UMWeb web = new UMWeb("http://app.fitness.example/pages/body-test/nutrition-test?pageSource=2");
                web.setTitle("功能测评");
                web.setDescription("行功能评测能够很好地评估身体情况。");
                // A single record object serves both buttons; its channel is set just before each
                // request, so it carries the channel of the latest tap.
                UserShareBeen userShareBeen = new UserShareBeen();
                userShareBeen.setHref("http://app.fitness.example/pages/body-test/nutrition-test?pageSource=2");
                userShareBeen.setModule(10);
                userShareBeen.setShareContent("行功能评测能够很好地评估身体情况。");
                userShareBeen.setShareTitle("功能测评");
                userShareBeen.setShareType(0);
                userShareBeen.setUserId(SPUtils.getInstance().getString("uid"));
                wx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The sharing record is posted right after the share is launched, without
                        // waiting for the share result, and both its callbacks are empty.
                        new ShareAction(FunctionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信好友");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });
                pengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same flow as the friend share above, but for the circle platform and
                        // with the circle channel text.
                        new ShareAction(FunctionActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(WXshare.shareListener).share();
                        userShareBeen.setShareChannel("微信朋友圈");
                        RetrofitRequest.usersharingrecord(userShareBeen, new ApiDataCallBack<DoctorPayBeen>() {
                            @Override
                            public void onSuccess(DoctorPayBeen doctorBeen) {

                            }

                            @Override
                            public void onError(String code, String errorMsg) {

                            }
                        });
                    }
                });
                break;
            case R.id.photo:
                // Same login check as the share case: no token sends the user to LoginActivity
                // instead of the photo screen.
                String sso_tk1 = SPUtils.getInstance().getString("sso_tk");
                if (TextUtils.isEmpty(sso_tk1)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(FunctionActivity.this, FunctionPhotoActivity.class));
                }
                break;
            case R.id.quest:
                // Same login check as the share case: no token sends the user to LoginActivity
                // instead of the questionnaire.
                String sso_tk2 = SPUtils.getInstance().getString("sso_tk");
                if (TextUtils.isEmpty(sso_tk2)) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(FunctionActivity.this, FunctionQuestActivity.class));
                }
                break;
        }
    }

    /**
     * Runs when the share popup closes and sets the saved attributes back to full opacity, undoing
     * the 0.3 dimming.
     */
    public PopupWindow.OnDismissListener touchoutsidedismiss = new PopupWindow.OnDismissListener() {
        //在dismiss中恢复透明度
        @Override
        public void onDismiss() {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        }
    };

}
