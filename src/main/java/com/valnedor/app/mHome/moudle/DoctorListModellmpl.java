/*
 * Fetches the doctor list page with a GET request and passes the raw response to the listener with
 * arguments 1, 1. Failures are ignored.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;

public class DoctorListModellmpl implements DoctorListModel {
    @Override
    public void doctorType(Activity mActivity, final OnHomeFinishedListener listener) {

        // The cast requires mActivity to be a BaseActivity, or ClassCastException is thrown. No
        // parameters are sent.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) mActivity, false, "https://sys.backend.example/app/doctor/v1.0/page", new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                listener.onSuccess(1, 1, data);
            }

            // On failure the listener is never called, so the caller cannot tell an error from a
            // slow reply.
            @Override
            public void failed(int code, String message, String error, String errorMessage) {

            }
        });
    }
}
