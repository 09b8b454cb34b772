/*
 * Builds GET, JSON POST, DELETE and multipart upload requests, and sends each through send. send
 * adds the caller's tag and the stored token header, then enqueues the call on one shared client.
 * OkHttp answers on its own threads, so send reads the body there and posts to the main looper. On
 * the main thread, deliver parses the envelope and chooses success or failed. Calls can be
 * cancelled by tag through the client's dispatcher, and a cancelled call gets no callback at all.
 */
package com.valnedor.app.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnedor.app.util.SPUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP through OkHttp: sends the token header, reads the {code, msg, data} envelope and answers
 * on the main thread; code 0 is success.
 */
public class OKHttpRequest {
    /**
     * Built through BackendUrl, so the backend system property redirects these calls. Connect and
     * read each give up after 15 seconds, and the call then ends in onFailure.
     */
    private final OkHttpClient client = BackendUrl.apply(new OkHttpClient.Builder())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void get(Object tag, String url, Map<String, ?> params, IRequestCallBack callBack) {
        if (params != null && !params.isEmpty()) {
            // The separator depends on the URL: "a/b" with {x: 1} becomes "a/b?x=1", "a/b?" also
            // becomes "a/b?x=1", and "a/b?y=2" becomes "a/b?y=2&x=1".
            url += (url.endsWith("?") ? "" : url.contains("?") ? "&" : "?") + YiSplicing.httpParams(params);
        }
        send(tag, new Request.Builder().url(url), callBack);
    }

    public void postJson(Object tag, String url, Map<String, ?> params, IRequestCallBack callBack) {
        // Gson writes an empty map as {} and a null map as the JSON literal null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        send(tag, new Request.Builder().url(url).post(body), callBack);
    }

    public void delete(Object tag, String url, IRequestCallBack callBack) {
        send(tag, new Request.Builder().url(url).delete(), callBack);
    }

    public void upload(Object tag, String url, Map<String, ?> params, File file, IRequestCallBack callBack) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The file goes last, under the part name "file". A null file throws here, before anything
        // is sent.
        body.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        send(tag, new Request.Builder().url(url).post(body.build()), callBack);
    }

    /**
     * Both the waiting and the running lists are scanned, because a call sits in one or the other
     * depending on whether the dispatcher has started it. A null tag matches nothing.
     */
    public void cancel(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private void send(Object tag, Request.Builder builder, final IRequestCallBack callBack) {
        // The token is read when the request is sent, so a token stored after log-in applies to
        // the next request. With none stored, the header goes out empty.
        builder.tag(tag).header("token", SPUtils.getInstance().getString("sso_tk", ""));
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call stays silent, so a closed screen gets no callback.
                final String msg = call.isCanceled() ? null : "网络异常，请稍后再试";
                if (msg != null) {
                    handler.post(() -> callBack.failed(0, msg, null, ""));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int httpCode = response.code();
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    // A body that breaks off while being read is treated like a network failure,
                    // reported with HTTP code 0.
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> deliver(httpCode, body, callBack));
            }
        });
    }

    private static void deliver(int httpCode, String body, IRequestCallBack callBack) {
        JsonObject envelope;
        try {
            // An empty or non-JSON body, a JSON array or a JSON string all throw here. Each is
            // reported with the fixed server-error message and the raw body as data.
            envelope = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            callBack.failed(httpCode, "服务器异常", body, "");
            return;
        }
        String code = text(envelope.get("code"));
        String msg = text(envelope.get("msg"));
        String data = text(envelope.get("data"));
        // Both conditions must hold. HTTP 200 with {"code":2,"msg":"m"} gives failed(200, "m",
        // null, "2"), and HTTP 500 with code 0 also fails.
        if (httpCode == 200 && "0".equals(code)) {
            callBack.success(data, msg);
        } else {
            callBack.failed(httpCode, msg, data, code);
        }
    }

    private static String text(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // Strings come back without quotes and numbers as their text, so code 0 gives "0". Objects
        // and arrays come back as JSON text, leaving a nested data payload for the caller to
        // parse.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }
}
