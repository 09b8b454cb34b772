/*
 * Loads the course list with a GET request and passes the raw response string to the listener with
 * both leading arguments 1. Failures never reach the listener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class CourseModellmpl implements CourseModel {
    @Override
    public void courseType(Activity mActivity, final OnHomeFinishedListener listener) {
        Map<String, String> para = new HashMap<>();
        para.put("page", String.valueOf(1));
        // Asks for page 1 with a limit of 1000000, so the whole list arrives in one page.
        para.put("limit", String.valueOf(1000000));
        // mActivity must be a BaseActivity, or the cast throws ClassCastException before any
        // request is made.
        HttpRequestPresenter.getInstance().requestGet(0, (BaseActivity) mActivity, false, "https://sys.backend.example/app/course/v1.0?", para, new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                listener.onSuccess(1, 1, data);
            }

            // Errors are dropped, so the caller gets no callback when a request fails.
            @Override
            public void failed(int code, String message, String error, String errorMessage) {

            }
        });
    }
}
