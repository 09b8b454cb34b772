/*
 * Hands every intent that reaches this screen, at creation or later through onNewIntent, to the
 * application's shared WeChat API object, which calls back onReq or onResp on this activity. Only
 * an auth answer with ERR_OK goes on, to a presenter made on first use and given the auth code.
 * Every other answer closes the screen. The activity also serves as that presenter's LoginView.
 */
package com.valnedor.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valnedor.app.R;
import com.valnedor.app.application.MyApplication;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.login.presenter.LoginPresenterImpl;
import com.valnedor.app.login.view.LoginView;

/**
 * Receives WeChat's answers. A granted sign-in hands its code to LoginPresenterImpl.getUserInfo,
 * which logs in or opens the bind-a-phone screens and finishes this screen; any other answer
 * just closes it.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, LoginView {

    /**
     * Created on the first granted sign-in and then kept, so a later answer delivered through
     * onNewIntent reuses the same presenter.
     */
    private LoginPresenterImpl loginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the API object is null the intent is ignored, and nothing here finishes the screen.
        if (MyApplication.mWxApi != null) {
            MyApplication.mWxApi.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery before that delivery is
        // handled.
        setIntent(intent);
        if (MyApplication.mWxApi != null) {
            MyApplication.mWxApi.handleIntent(intent, this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void statusIconCollor() {
        changStatusIconCollor(true);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        //errCode 0 成功，-2 用户取消，-4 用户拒绝
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (loginPresenter == null) {
                loginPresenter = new LoginPresenterImpl(this, 0);
            }
            loginPresenter.getUserInfo(this, true, ((SendAuth.Resp) baseResp).code);
        } else {
            // Reached by any answer that is not SendAuth.Resp, even one with ERR_OK.
            finish();
        }
    }
}
