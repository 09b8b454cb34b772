// Stand-in for OkGo 2.x, written for this project from the app's calls; not the original.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/** Gets the response body as text, on the main thread. */
public abstract class StringCallback {
    public abstract void onSuccess(String s, Call call, Response response);

    /** A failed call (response is null) or a non-2xx answer. */
    public void onError(Call call, Response response, Exception e) {
    }
}
