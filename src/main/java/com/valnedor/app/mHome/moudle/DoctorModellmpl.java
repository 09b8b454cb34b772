/*
 * Fetches one doctor's record by appending doctor_id to the doctor endpoint path. The response is
 * logged and passed to the listener with arguments 1, 1, and failures are only logged.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;
import android.text.TextUtils;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class DoctorModellmpl implements DoctorModel {
    @Override
    public void doctorType(Activity mActivity, String doctor_id, final OnHomeFinishedListener listener) {
        Map<String, String> para = new HashMap<>();
        if (!TextUtils.isEmpty(doctor_id)) {

            para.put("id", doctor_id);
        }
        // The id becomes the last path segment, for example "7" gives a path ending in /v1.0/7. A
        // null id is concatenated as the text "null".
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) mActivity, false, "https://sys.backend.example/app/doctor/v1.0/" + doctor_id, new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                LogUtils.e(data);
                listener.onSuccess(1, 1, data);
            }

            @Override
            public void failed(int code, String message, String error, String errorMessage) {
                // Only the error string is logged, and the listener gets no callback.
                LogUtils.e(error);
            }
        });
    }
}
