/*
 * Supplies configured Retrofit instances for the app's API calls. getInstance returns one shared
 * RetrofitUtils, and each getRetrofit call builds a new OkHttpClient and a new Retrofit around it.
 * The client builder first passes through BackendUrl.apply, then gets 15-second timeouts,
 * connection retry and an interceptor that adds the stored token and a JSON content type to every
 * request, while Gson converts the bodies.
 */
package com.valnedor.app.net;

import android.os.Handler;
import android.os.Looper;

import com.valnedor.app.http.BackendUrl;
import com.valnedor.app.util.SPUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 基于Retrofit2.0的网络请求封装
 */

public class RetrofitUtils {
    private static RetrofitUtils retrofitClient;

    private RetrofitUtils() {
    }

    /**
     * Creates the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each building one.
     */
    public static RetrofitUtils getInstance() {
        if (retrofitClient == null) {
            synchronized (RetrofitUtils.class) {
                if (retrofitClient == null) {
                    retrofitClient = new RetrofitUtils();
                }
            }
        }
        return retrofitClient;
    }


    public Retrofit getRetrofit() {


        return new Retrofit.Builder()
                .client(setOkHttpClick())
                // Answers on the main thread, as Retrofit does on Android, on any host.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("https://backend.example/")
                .build();
    }

    private OkHttpClient setOkHttpClick() {

        // The token is read once, when the client is built, so a client keeps that value; a token
        // saved later is only seen by clients from later getRetrofit calls.
        String sso_tk = SPUtils.getInstance().getString("sso_tk", "");
        return BackendUrl.apply(new OkHttpClient().newBuilder())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15,TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // OkHttp's addHeader appends rather than replaces, so a token header
                        // already set on the request would be sent alongside this one.
                        request = request.newBuilder()
                                .addHeader("token", sso_tk)
                                .addHeader("content-Type","application/json")
                                .build();

                        return chain.proceed(request);
                    }
                })
                .build();

    }
}
