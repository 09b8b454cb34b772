/*
 * Serves the home screen's banner and doctor requests with GET calls and hands each raw response
 * to the listener. The first onSuccess argument tells them apart: 1 for banners, 2 for doctors.
 * Failures are ignored.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;

public class HomeModellmpl implements HomeModel {
    @Override
    public void bannerType(Activity mActivity, final OnHomeFinishedListener listener) {
        // The banner query fixes place=1. mActivity must be a BaseActivity or the cast throws.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) mActivity,false, "https://sys.backend.example/app/banner/v1.0?place=1", new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                listener.onSuccess(1, 1, data);
            }

            // Errors are dropped, so the listener only ever hears about successes.
            @Override
            public void failed(int code, String message, String error, String errorMessage) {

            }
        });
    }

    @Override
    public void doctorType(Activity mActivity, final OnHomeFinishedListener listener) {
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) mActivity, false, "https://sys.backend.example/app/doctor/v1.0/page", new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                // Passes 2 rather than the banner's 1, so one listener shared by both calls can
                // route the data.
                listener.onSuccess(2, 1, data);
            }

            @Override
            public void failed(int code, String message, String error, String errorMessage) {

            }
        });
    }
}
