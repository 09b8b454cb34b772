/*
 * Wraps one OKHttpRequest in a single process-wide instance. The calling activity is passed down
 * as the request tag, so cancelRequest(activity) later finds every call that screen started. When
 * loading is asked for, withLoading shows a dialog and wraps the caller's callback so the dialog
 * closes before that callback runs, on success and on failure alike. init must run before
 * getInstance is used, because getInstance returns null until then.
 */
package com.valnedor.app.http;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.dialog.LoadingDialog;

import java.io.File;
import java.util.Map;

/**
 * The app's entry to its server: each request can show a loading dialog on its screen and is
 * cancelled when that screen goes away.
 */
public class HttpRequestPresenter {
    /**
     * Set only by init; calling init again replaces it with a new wrapper.
     */
    private static HttpRequestPresenter instance;
    private final OKHttpRequest request;

    private HttpRequestPresenter(OKHttpRequest request) {
        this.request = request;
    }

    public static void init(OKHttpRequest request) {
        instance = new HttpRequestPresenter(request);
    }

    public static HttpRequestPresenter getInstance() {
        return instance;
    }

    public void requestGet(BaseActivity activity, boolean isShowLoading, String url, IRequestCallBack callBack) {
        requestGet(0, activity, isShowLoading, url, null, callBack);
    }

    public void requestGet(int tag, BaseActivity activity, boolean isShowLoading, String url, Map<String, ?> params, IRequestCallBack callBack) {
        request.get(activity, url, params, withLoading(activity, isShowLoading, callBack));
    }

    public void requestJsonPost(BaseActivity activity, boolean isShowLoading, String url, Map<String, ?> params, IRequestCallBack callBack) {
        request.postJson(activity, url, params, withLoading(activity, isShowLoading, callBack));
    }

    public void requestDelete(BaseActivity activity, boolean isShowLoading, String url, IRequestCallBack callBack) {
        request.delete(activity, url, withLoading(activity, isShowLoading, callBack));
    }

    public void upload(BaseActivity activity, String url, boolean isShowLoading, Map<String, ?> params, File file, IRequestCallBack callBack) {
        request.upload(activity, url, params, file, withLoading(activity, isShowLoading, callBack));
    }

    /**
     * This upload has no tag and no dialog, so cancelRequest cannot reach it: cancel matches
     * nothing against a null tag.
     */
    public void uploadPosturePhoto(String url, File file, IRequestCallBack callBack) {
        request.upload(null, url, null, file, callBack);
    }

    public void cancelRequest(BaseActivity activity) {
        request.cancel(activity);
    }

    /**
     * The caller's callback comes back unchanged when no dialog is wanted, the activity is null,
     * or the activity is already finishing. This runs while the arguments of request.get and the
     * like are evaluated, so the dialog is up before the call is enqueued.
     */
    private static IRequestCallBack withLoading(BaseActivity activity, boolean isShowLoading, final IRequestCallBack callBack) {
        if (!isShowLoading || activity == null || activity.isFinishing()) {
            return callBack;
        }
        final LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        return new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // The dialog is closed first, so the caller's callback can open another screen or
                // dialog without this one left on top.
                dialog.cancel();
                callBack.success(data, msg);
            }

            @Override
            public void failed(int httpCode, String msg, String data, String code) {
                dialog.cancel();
                callBack.failed(httpCode, msg, data, code);
            }
        };
    }
}
