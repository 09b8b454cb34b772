package com.valnedor.app.http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The backend setting: when the Java system property "backend" names a server (for example
 * http://127.0.0.1:8080/), every request goes to its scheme, host and port, path and query kept.
 */
public class BackendUrl {
    public static OkHttpClient.Builder apply(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl backend = HttpUrl.parse(System.getProperty("backend", ""));
            if (backend != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
    }
}
