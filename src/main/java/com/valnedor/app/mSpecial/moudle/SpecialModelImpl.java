/*
 * Sends GET requests for a paged topic list and for one topic's detail. Each request callback
 * becomes an OnHomeFinishedListener call tagged with a type code: 1 for the list, 2 for the
 * detail. Both methods cast the given Activity to BaseActivity before handing it to
 * HttpRequestPresenter, so callers must pass a BaseActivity subclass. On failure, the listener is
 * told first and then the server message is shown as a short toast.
 */
package com.valnedor.app.mSpecial.moudle;

import android.app.Activity;
import android.text.TextUtils;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.util.LogUtils;
import com.valnedor.app.util.ToastUtils;

import java.util.HashMap;

public class SpecialModelImpl implements SpecialModel {



    @Override
    public void specialList(Activity activity, boolean isDialogMode, final int page, int limit, String orderField, String order, final OnHomeFinishedListener listener) {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(limit));
        // Blank sort options are left out of the query rather than sent empty; for example,
        // orderField "" and order "" send only page and limit.
        if (!TextUtils.isEmpty(orderField)) {
            params.put("orderField", orderField);
        }
        if (!TextUtils.isEmpty(order)) {
            params.put("order", order);
        }

        HttpRequestPresenter.getInstance().requestGet( 0, (BaseActivity) activity, isDialogMode,
                "https://sys.service.example/app/special/v1.0/page?", params, new IRequestCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        LogUtils.e(data);
                        // Echoes the requested page back under type 1, so the receiver knows which
                        // page this data belongs to.
                        listener.onSuccess(1, page, data);
                    }

                    @Override
                    public void failed(int code, String message, String data, String resultCode) {
                        listener.onFailed(1, code, message);
                        ToastUtils.showShort(message);

                    }
                });
    }

    @Override
    public void specialDetail(Activity activity, boolean isDialogMode, String id, final OnHomeFinishedListener listener) {
        HashMap<String, String> params = new HashMap<>();
        // An empty or null id sends no id parameter at all rather than an empty one.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        }
        HttpRequestPresenter.getInstance().requestGet(2, (BaseActivity) activity, isDialogMode, "https://sys.service.example/app/special/v1.0/",
                params, new IRequestCallBack() {
                    @Override
                    public void success(String data, String msg) {
                        LogUtils.e(data);
                        // Detail results carry type 2 and a fixed page value of 1, because paging
                        // does not apply to a single topic.
                        listener.onSuccess(2, 1, data);
                    }

                    @Override
                    public void failed(int code, String message, String data, String resultCode) {
                        listener.onFailed(2, code, message);
                        ToastUtils.showShort(message);
                    }
                });
    }
}
