// Stand-in for OkGo 2.x, written for this project from the app's calls; not the original.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.PostRequest;
import com.valnedor.app.http.BackendUrl;

import okhttp3.OkHttpClient;

/** Entry point: builds the shared OkHttp client and starts requests. */
public class OkGo {
    private static OkHttpClient client;

    public static void init(Application app) {
        client();
    }

    public static synchronized OkHttpClient client() {
        if (client == null) client = BackendUrl.apply(new OkHttpClient.Builder()).build();
        return client;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
