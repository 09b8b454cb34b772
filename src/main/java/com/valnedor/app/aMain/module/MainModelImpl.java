/*
 * Sends the logout request as an HTTP DELETE through the shared request presenter, then turns its
 * two callbacks into listener calls.
 */
package com.valnedor.app.aMain.module;

import android.app.Activity;
import android.util.Log;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.util.ToastUtils;

public class MainModelImpl implements MainModel {

	/**
	 * 退出登录
	 *
	 * @param activity
	 */
	@Override
	public void mainLoginOut(Activity activity,boolean isShowLoading, final OnHomeFinishedListener onHomeFinishedListener) {

        // The activity is cast to BaseActivity, so callers must pass one; isShowLoading is passed
        // through unchanged.
        HttpRequestPresenter.getInstance().requestDelete((BaseActivity) activity, isShowLoading,
		"https://api.example/app/login/v1.0/logout", new IRequestCallBack() {
							@Override
							public void success(String result,String message) {
									Log.e("data_login_out",result);
									// Type 1 with request type 1 is what
									// MainPresenterImpl.onSuccess treats as a completed logout.
									onHomeFinishedListener.onSuccess(1,1,result);
								}

							@Override
							public void failed(int httpCode, String message, String result, String code) {
								ToastUtils.showShort(message);
								// A failure is still reported through onSuccess, with type 2,
								// after the server message is shown as a toast; onFailed is not
								// called from here.
								onHomeFinishedListener.onSuccess(2,1,result);
							}
						});
    }

}
