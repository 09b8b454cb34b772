/*
 * Drives the two steps that attach a WeChat profile to a phone number. sendMoblieCode requests a
 * verification code and, on success (tag 1), opens WXBindSendcodeActivity with the mobile, page
 * and profile. bindWXInfo sends the bind request, and its success (tag 16) stores the returned
 * user and enters MainActivity. The request arguments are kept in fields because the callbacks
 * need them later.
 */
package com.valnedor.app.login.presenter;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.LoginBottomDialog;
import com.valnedor.app.login.activity.WXBindSendcodeActivity;
import com.valnedor.app.login.module.LoginModelImpl;
import com.valnedor.app.login.module.WXResponse;
import com.valnedor.app.login.view.LoginView;
import com.valnedor.app.mHome.been.BindBeen;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXBindPresenterImpl implements WXBindPresenter, OnHomeFinishedListener {
    private LoginView loginCenterView;
    private LoginModelImpl loginModel;

    private LoginBottomDialog loginBottomDialog;

    private int mPage;
    private String mMobile;
    private WXResponse mUserInfoResponse;
    private Activity mActivity;
    /**
     * Blocks repeat send requests while one is pending, so taps before the reply are ignored; it
     * is reset when tag 1 succeeds or fails.
     */
    private boolean isClick = false;

    public WXBindPresenterImpl() {
        loginModel = new LoginModelImpl();

    }

    @Override
    public void sendMoblieCode(Activity mActivity, boolean isShow, String mobile, WXResponse mUserInfoResponse, int mPage) {
        if (!isClick) {
            this.mActivity = mActivity;
            this.mMobile = mobile;
            this.mUserInfoResponse = mUserInfoResponse;
            this.mPage = mPage;
            loginModel.loginSendRegisterCode(mActivity, isShow, mobile, this);
            isClick = true;
        }
    }

    @Override
    public void bindWXInfo(Activity mActivity, boolean isShow, String mobile, WXResponse mUserInfoResponse, String code) {
        // mPage is not set here, so MainActivity opens at the page an earlier sendMoblieCode
        // stored, or at 0 on a fresh instance.
        this.mActivity = mActivity;
        this.mMobile = mobile;
        this.mUserInfoResponse = mUserInfoResponse;

        loginModel.wxBindMobile(mActivity, true, mobile, mUserInfoResponse, this);
    }

    @Override
    public void getSuccess(String result) {

    }

    @Override
    public void onSuccess(int tag, int requestType, String data) {
        if (tag == 1) {
            //发送验证码成功
            isClick = false;
            Intent intent = new Intent(mActivity, WXBindSendcodeActivity.class);
            intent.putExtra("mobile", mMobile);
            intent.putExtra("page", mPage);
            intent.putExtra("userinfo_response", mUserInfoResponse);
            mActivity.startActivity(intent);
            mActivity.finish();
        } else if (tag == 16) {
            //绑定手机号成功
            Gson gson = new Gson();
            // Only the nested user object is re-serialized and stored; if parsing fails,
            // DataHelper receives null.
            BindBeen mBindBeen = gson.fromJson(data, BindBeen.class);
            String result = gson.toJson(mBindBeen.getUser(), BindBeen.UserBean.class);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataHelper.saveUserInfo(jsonObject);
            ToastUtils.showShort("绑定成功");
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
            Intent intent = MainActivity.newIntent(mActivity, mPage);
            mActivity.startActivity(intent);
            mActivity.finish();

        }
    }

    @Override
    public void onFailed(int tag, int code, String msg) {
        // Every failure shows the server message, and only a failed code send allows sending
        // again.
        if (tag == 1) {
            isClick = false;
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onDestroy() {

    }
}
