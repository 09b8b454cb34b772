/*
 * Contract for binding a WeChat profile to a phone number: sending a code, binding, and teardown.
 */
package com.valnedor.app.login.presenter;

import android.app.Activity;

import com.valnedor.app.login.module.WXResponse;

public interface WXBindPresenter {
    void sendMoblieCode(Activity mActivity, boolean isShow, String mobile, WXResponse mUserInfoResponse, int mPage);
    void bindWXInfo(Activity mActivity,boolean isShow,String mobile,WXResponse mUserInfoResponse,String code);

    void onDestroy();
}
