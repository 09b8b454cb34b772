/*
 * Builds every app-server request the same way. params pairs up keys and values, and post puts
 * them in the query of a JSON POST whose body is empty. callBack then turns the envelope into
 * onSuccess(tag, 0, data) or onFailed(tag, code, msg). The register-status check takes the same
 * route as a GET. WeChat calls skip the presenter: wxGet sends plain GETs on its own client,
 * returns the raw body through onSuccess, and fails only when the network does. Both paths answer
 * on the main thread.
 */
package com.valnedor.app.login.module;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.BackendUrl;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.http.YiSplicing;
import com.valnedor.app.util.MD5Util;
import com.valnedor.app.util.SystemUtil;
import com.valnedor.app.util.ToastUtils;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Log-in requests. Each answer reaches the listener with its tag: 1 SMS code, 2 code log-in,
 * 3 password log-in, 4 register, 5 register details, 6 forgot: check code, 7 forgot: new
 * password; 11-14 WeChat token get/check/refresh and user info, 15 register status, 16 bind mobile.
 * The app's server reads its parameters from the query; passwords travel as MD5.
 */
public class LoginModelImpl {

    /**
     * Base for every app-server path. Each path is appended as it is, so a path must not start
     * with a slash.
     */
    private static final String HOST = "https://sys.backend.example/";
    private static final String WX_HOST = "https://api.weixin.qq.com/";
    /**
     * Static and created on the first WeChat call, so all instances share one client. It goes
     * through BackendUrl, so the backend property redirects these calls too, and it uses OkHttp's
     * default timeouts.
     */
    private static OkHttpClient wxClient;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void loginSendRegisterCode(Activity activity, boolean isShow, String mobile, OnHomeFinishedListener listener) {
        post(1, activity, isShow, "app/communal/v1.0/sendCaptcha", params("mobile", mobile), listener);
    }

    public void loginRegisterCodeLogin(Activity activity, boolean isShow, String mobile, String code, OnHomeFinishedListener listener) {
        // Uses the same path and parameters as loginUserRegister. Only the tag, 2 or 4, tells the
        // listener which form asked.
        post(2, activity, isShow, "app/register/v1.1/captchaRegister", captcha(mobile, code), listener);
    }

    public void loginPasswordLogin(Activity activity, boolean isShow, String mobile, String password, OnHomeFinishedListener listener) {
        // Only the MD5 text of the password leaves the device.
        post(3, activity, isShow, "app/login/v1.0", params("mobile", mobile, "password", MD5Util.encrypt(password)), listener);
    }

    public void loginUserRegister(Activity activity, boolean isShow, String mobile, String code, OnHomeFinishedListener listener) {
        post(4, activity, isShow, "app/register/v1.1/captchaRegister", captcha(mobile, code), listener);
    }

    public void loginUserRegisterinfo(Activity activity, boolean isShow, String mobile, String name, String password, OnHomeFinishedListener listener) {
        post(5, activity, isShow, "app/user/v1.0/registerInfo",
                params("mobile", mobile, "username", name, "password", MD5Util.encrypt(password)), listener);
    }

    public void loginForgetValidateCode(Activity activity, boolean isShow, String mobile, String code, OnHomeFinishedListener listener) {
        post(6, activity, isShow, "app/communal/v1.0/validationCaptcha", params("mobile", mobile, "captcha", code), listener);
    }

    public void loginForgetConfirmPassword(Activity activity, boolean isShow, String mobile, String password, OnHomeFinishedListener listener) {
        post(7, activity, isShow, "app/user/v1.0/forgetPassword", params("mobile", mobile, "password", MD5Util.encrypt(password)), listener);
    }

    public void wxGetAccessToken(Activity activity, boolean isShow, String appid, String secret, String code, String grantType, OnHomeFinishedListener listener) {
        wxGet(11, "sns/oauth2/access_token", params("appid", appid, "secret", secret, "code", code, "grant_type", grantType), listener);
    }

    public void wxCheckToken(Activity activity, boolean isShow, String accessToken, String openid, OnHomeFinishedListener listener) {
        wxGet(12, "sns/auth", params("access_token", accessToken, "openid", openid), listener);
    }

    public void wxRefreshToken(Activity activity, boolean isShow, String appid, String grantType, String refreshToken, OnHomeFinishedListener listener) {
        wxGet(13, "sns/oauth2/refresh_token", params("appid", appid, "grant_type", grantType, "refresh_token", refreshToken), listener);
    }

    public void wxGetUsetInfo(Activity activity, boolean isShow, String accessToken, String openid, String lang, OnHomeFinishedListener listener) {
        wxGet(14, "sns/userinfo", params("access_token", accessToken, "openid", openid, "lang", lang), listener);
    }

    public void wxGetRegisterStatus(Activity activity, boolean isShow, String openid, String unionid, OnHomeFinishedListener listener) {
        // A GET, so the presenter puts these pairs in the query itself. The tag the listener sees
        // comes from callBack(15, listener).
        HttpRequestPresenter.getInstance().requestGet(15, (BaseActivity) activity, isShow,
                HOST + "app/associatedaccountinfo/v1.0/getRegisterStatus", params("openid", openid, "unionid", unionid), callBack(15, listener));
    }

    public void wxBindMobile(Activity activity, boolean isShow, String mobile, WXResponse userInfo, OnHomeFinishedListener listener) {
        // userInfo must not be null, since its openid and unionid are read here.
        post(16, activity, isShow, "app/associatedaccountinfo/v1.0/bindMobile",
                params("mobile", mobile, "openid", userInfo.getOpenid(), "unionid", userInfo.getUnionid()), listener);
    }

    /**
     * Takes alternating keys and values, so params("a", "1", "b", "2") gives {a=1, b=2}. An odd
     * count throws ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its
     * later value. Because this is a HashMap, the order of the query is not fixed.
     */
    private static Map<String, String> params(String... keyValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> captcha(String mobile, String code) {
        // Adds a fixed landingSource and the device model to the mobile and code pair, for both
        // code log-in and register.
        return params("mobile", mobile, "captcha", code, "landingSource", "1", "model", SystemUtil.getSystemModel());
    }

    private void post(int tag, Activity activity, boolean isShow, String path, Map<String, String> params, OnHomeFinishedListener listener) {
        // The parameters travel in the query, and the JSON body is an empty object {}. The cast
        // throws ClassCastException unless activity is a BaseActivity or null. A null activity
        // gets no dialog and no cancel tag.
        HttpRequestPresenter.getInstance().requestJsonPost((BaseActivity) activity, isShow,
                HOST + path + "?" + YiSplicing.httpParams(params), new HashMap<String, String>(), callBack(tag, listener));
    }

    /**
     * The envelope's code goes to onFailed: the presenter reads 2 as "not registered".
     */
    private static IRequestCallBack callBack(final int tag, final OnHomeFinishedListener listener) {
        return new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                // The presenter's success carries no envelope code, so the listener always
                // receives 0 here.
                listener.onSuccess(tag, 0, data);
            }

            @Override
            public void failed(int httpCode, String msg, String data, String code) {
                // msg is shown to the user before the listener runs.
                ToastUtils.showShort(msg);
                int failCode;
                try {
                    // "2" gives 2 and "100005002" gives 100005002. A null code, when the envelope
                    // has none, throws, and so does the empty code of a network failure or an
                    // unparsable body. In those cases the HTTP status is used instead, which is 0
                    // after a network failure.
                    failCode = Integer.parseInt(code);
                } catch (NumberFormatException e) {
                    failCode = httpCode;
                }
                listener.onFailed(tag, failCode, msg);
            }
        };
    }

    /**
     * WeChat's own API answers bare JSON (errcode and errmsg on failure), not the app's envelope,
     * so the body is handed over as it comes.
     */
    private void wxGet(final int tag, String path, Map<String, String> params, final OnHomeFinishedListener listener) {
        // Created once; every later call reuses this client.
        if (wxClient == null) {
            wxClient = BackendUrl.apply(new OkHttpClient.Builder()).build();
        }
        Request request = new Request.Builder().url(WX_HOST + path + "?" + YiSplicing.httpParams(params)).build();
        wxClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    ToastUtils.showShort("网络异常，请稍后再试");
                    // A network failure is the only way a WeChat call reaches onFailed, and it
                    // always carries code 0.
                    listener.onFailed(tag, 0, "网络异常，请稍后再试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> {
                    JSONObject json = null;
                    try {
                        json = new JSONObject(body);
                    } catch (Exception e) {
                        // A body that is not a JSON object only skips the toast; the listener
                        // still gets it raw.
                        e.printStackTrace();
                    }
                    // optInt reads a missing errcode as 0, so only a non-zero errcode shows
                    // errmsg. The body still goes to onSuccess, and the listener has to read
                    // errcode itself.
                    if (json != null && json.optInt("errcode") != 0) {
                        ToastUtils.showShort(json.optString("errmsg"));
                    }
                    listener.onSuccess(tag, 0, body);
                });
            }
        });
    }
}
