/*
 * labelType fetches labels with a GET to AppConstants.LABEL and passes the raw response to the
 * listener with arguments 1, 1, ignoring failures. usertagsType reads tag and user ids from the
 * given list into a parameter map and obtains a RequestManager from the shared Retrofit instance.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.AppConstants;
import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.mHome.been.LabelTagsBeen;
import com.valnedor.app.net.RequestManager;
import com.valnedor.app.net.RetrofitUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelModellmpl implements LabelModel {
    @Override
    public void labelType(Activity mActivity, final OnHomeFinishedListener listener) {
        // mActivity must be a BaseActivity or the cast throws ClassCastException.
        HttpRequestPresenter.getInstance().requestGet((BaseActivity) mActivity,false, AppConstants.LABEL, new IRequestCallBack() {
            @Override
            public void success(String data, String message) {
                listener.onSuccess(1, 1, data);
            }

            // Failures are ignored, so the listener gets no callback on error.
            @Override
            public void failed(int code, String message, String error, String errorMessage) {

            }
        });
    }

    @Override
    public void usertagsType(Activity mActivity, List<LabelTagsBeen> tagsarr, final OnHomeFinishedListener listener) {
        Map<String, String> para = new HashMap<>();


        // tagsarr must not be null, because size() is called on it. An empty list leaves the map
        // empty.
        for (int i =0 ;i<tagsarr.size();i++) {
            para.put("tagId", tagsarr.get(i).getTagId());
            para.put("userId", tagsarr.get(i).getUserId());

        }

        // Builds the RequestManager service from the singleton RetrofitUtils' Retrofit instance.
        RequestManager manager = RetrofitUtils.getInstance().getRetrofit().create(RequestManager.class);

    }
}
