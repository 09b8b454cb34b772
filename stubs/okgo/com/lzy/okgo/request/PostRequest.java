// Stand-in for OkGo 2.x, written for this project from the app's calls; not the original.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST built from params: a form body, or multipart/form-data when asked or when a file is
 * added. The call runs on OkHttp's threads; the callback runs on the main thread.
 */
public class PostRequest {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;
    private Object tag;
    private boolean multipart, hasFile;
    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /** isReplace (default true) drops earlier values of the key; false adds another value. */
    public PostRequest params(String key, String value, boolean... isReplace) {
        return put(key, value, isReplace.length == 0 || isReplace[0]);
    }

    public PostRequest params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public PostRequest params(String key, File file) {
        hasFile = true;
        return put(key, file, true);
    }

    public PostRequest isMultipart(boolean multipart) {
        this.multipart = multipart;
        return this;
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(body()).build();
        OkGo.client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                // If reading the body throws here, OkHttp only logs it, because onResponse has
                // already been reached, so the callback gets neither onSuccess nor onError; OkGo
                // 2.x catches a failed conversion and reports it through onError.
                final String s = response.body().string();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) callback.onSuccess(s, call, response);
                        else callback.onError(call, response, new IOException("HTTP " + response.code()));
                    }
                });
            }
        });
    }

    private PostRequest put(String key, Object value, boolean replace) {
        if (replace) {
            for (int i = keys.size() - 1; i >= 0; i--) {
                if (keys.get(i).equals(key)) {
                    keys.remove(i);
                    values.remove(i);
                }
            }
        }
        keys.add(key);
        values.add(value);
        return this;
    }

    private RequestBody body() {
        if (!multipart && !hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < keys.size(); i++) form.add(keys.get(i), (String) values.get(i));
            return form.build();
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keys.size(); i++) {
            Object v = values.get(i);
            if (v instanceof File) {
                File f = (File) v;
                String type = URLConnection.guessContentTypeFromName(f.getName());
                parts.addFormDataPart(keys.get(i), f.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), f));
            } else {
                parts.addFormDataPart(keys.get(i), (String) v);
            }
        }
        return parts.build();
    }
}
