/*
 * Application entry point that sets up process-wide services at startup: utilities, the HTTP
 * request layer, OkGo and the WeChat API client. It also exposes itself through a static instance.
 * It lazily creates one video caching proxy per application and builds a photo folder path under
 * external storage, keyed by the stored mobile number.
 */
package com.valnedor.app.application;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.danikula.videocache.HttpProxyCacheServer;
import com.lzy.okgo.OkGo;
import com.squareup.leakcanary.LeakCanary;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.OKHttpRequest;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.Utils;

import java.io.File;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static String PROCESS_NAME_XXXX = "process_name_xxxx";//xxxx有可能是主进程的名字

    private String idCardSavePath = null;

    public static IWXAPI mWxApi;

    //视频内部代理服务器
    private HttpProxyCacheServer proxy;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // be loaded.
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(getApplicationContext());
        // Gives HttpRequestPresenter its OKHttpRequest implementation, so that later getInstance()
        // calls have a backend.
        HttpRequestPresenter.init(new OKHttpRequest());
        // Set only after Utils and the request layer are initialised, so getInstance() returns
        // null during those two calls.
        instance = this;
        OkGo.init(this);
        registToWX();
    }

    // 注册到微信
    private void registToWX() {
        String wxAppId = "YOUR_WX_APP_ID";
        // Passing true to createWXAPI turns on signature checking; registerApp then registers the
        // app id with WeChat.
        mWxApi = WXAPIFactory.createWXAPI(this.getApplicationContext(), wxAppId, true);
        mWxApi.registerApp(wxAppId);
    }

    private void initLeakCanary() {
        if (LeakCanary.isInAnalyzerProcess(this)) {
            return;
        }
        LeakCanary.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mWxApi != null) {
            mWxApi.unregisterApp();
            mWxApi = null;
        }
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        // Creates the proxy on the first call and reuses it afterwards; the cast requires the
        // context's application to be a MyApplication.
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    public HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    /**
     * 在第一次获取文件路径的时候，在手机SD卡下创建/tiyu/head/手机号的文件夹，用于存放截取的图片
     *
     * @param fileNme
     * @return
     */
    public String getIdCardSavePath(String fileNme) {
        // The folder path is built once and cached in the field, so a mobile number stored later
        // does not change it. For fileNme "a" the result is <folder>/aphoto_img.jpg, with no
        // separator before photo_img.jpg.
        if (TextUtils.isEmpty(idCardSavePath)) {
            idCardSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tiyu/head/" + SPUtils.getInstance().getString("mobile", "");
        }
        if (!new File(idCardSavePath).exists()) {
            new File(idCardSavePath).mkdirs();
        }
        return idCardSavePath + "/" + fileNme + "photo_img.jpg";
    }

    /**
     * 第一次获取头像路径的时候，创建文件夹
     *
     * @param fileNme
     * @return
     */
    public String getPhotoPath(String fileNme) {
        // Same logic as getIdCardSavePath and the same cached field, so both methods return
        // identical paths for the same name.
        if (TextUtils.isEmpty(idCardSavePath)) {
            idCardSavePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tiyu/head/" + SPUtils.getInstance().getString("mobile", "");
        }
        if (!new File(idCardSavePath).exists()) {
            new File(idCardSavePath).mkdirs();
        }
        return idCardSavePath + "/" + fileNme + "photo_img.jpg";
    }

}
