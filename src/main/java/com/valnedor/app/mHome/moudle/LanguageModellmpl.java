/*
 * Loads the archive list with a GET request filtered by status and passes the raw response to the
 * listener with arguments 1, 1. Failures are ignored.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;

import java.util.HashMap;
import java.util.Map;

public class LanguageModellmpl implements LanguageModel {
    @Override
    public void languageType(Activity mActivity, final OnHomeFinishedListener listener) {
        Map<String, String> para = new HashMap<>();
        // Requests page 1 with a limit of 10000 and status 1, so all matching entries come back in
        // a single page.
        para.put("page", String.valueOf(1));
        para.put("limit", String.valueOf(10000));
        para.put("status", String.valueOf(1));
        // The cast requires mActivity to be a BaseActivity, or ClassCastException is thrown before
        // sending.
        HttpRequestPresenter.getInstance().requestGet(0, (BaseActivity) mActivity, false, "https://sys.backend.example/app/facmsarchives/v1.0/page?", para, new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                listener.onSuccess(1, 1, data);
            }

            @Override
            public void failed(int code, String message, String error, String errorMessage) {

            }
        });
    }
}
