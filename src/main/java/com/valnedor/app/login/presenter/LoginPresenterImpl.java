/*
 * Drives the login screen in two ways: phone-number flows started from a bottom dialog (send code,
 * password or code login, registration, password reset) and a WeChat sign-in chain. Each user
 * action calls one LoginModelImpl request with this object as listener. Every result comes back
 * through onSuccess or onFailed with a tag, and setResultJudge sends that tag to a handler that
 * updates the dialog or moves on to MainActivity. The WeChat chain spans several callbacks that
 * share the WXResponse fields: token exchange or check, user info, registration status, then login
 * or phone binding. mActivity must be set through getInfo or getUserInfo before any dialog or
 * request is used.
 */
package com.valnedor.app.login.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valnedor.app.aMain.MainActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.dialog.LoginBottomDialog;
import com.valnedor.app.login.activity.WXBindMobileActivity;
import com.valnedor.app.login.module.LoginModelImpl;
import com.valnedor.app.login.module.WXResponse;
import com.valnedor.app.login.view.LoginView;
import com.valnedor.app.util.DataHelper;
import com.valnedor.app.util.HomeContract;
import com.valnedor.app.util.RefreshEvent;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.ToastUtils;
import com.valnedor.app.wxapi.ReginBeen;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenterImpl implements LoginPresenter, OnHomeFinishedListener, HomeContract.LoginBottomView {

    private LoginView loginCenterView;
    /**
     * Page index passed to MainActivity on the bind-success path and forwarded to the bind-phone
     * screen; the other logins open page 0.
     */
    private int mPage;

    /**
     * Created lazily by setLoginDialog and then reused; the handlers null-check it because a
     * result can arrive before setLoginDialog has ever run.
     */
    private LoginBottomDialog loginBottomDialog;
    private LoginModelImpl loginModel;
    private Activity mActivity;
    private Gson gson;
    /**
     * Parsed from the user-info JSON cached in SPUtils under "WXUserInfo"; setCheckToken reads it
     * again to choose between reusing and refreshing the token.
     */
    private WXResponse mSaveUserInfoResponse;
    private WXResponse mRegisterStatusResponse;
    /**
     * The WeChat profile handed to the bind-phone screen or to wxBindMobile; it comes from a fresh
     * user-info response or, when the cached token is still valid, from the saved one.
     */
    private WXResponse mUserInfoResponse;
    private WXResponse mAccessTokenResponse;

    /**
     * mActivity stays null until getInfo or getUserInfo runs, so one of them must be called before
     * setLoginDialog or any click handler.
     */
    public LoginPresenterImpl(LoginView _view, int page) {
        this.loginCenterView = _view;
        this.mPage = page;
        loginModel = new LoginModelImpl();
    }


    @Override
    public void getInfo(Activity activity, boolean isShow) {
        // Only records the activity; setLoginDialog and the phone-login requests use it later.
        mActivity = activity;
    }

    @Override
    public void getUserInfo(Activity activity, boolean isShow, String code) {
        //1、若没有accessToken对象，请求
        //2、若有accessToken,首先检测是否过期
        //3、若没过期获取注册状态
        //4、若过期，刷新
        mActivity = activity;
        // Cached user info from an earlier WeChat login, written by getWXUserInfo; if it carries
        // an access token, that token is validated with wxCheckToken and the code argument is not
        // used.
        String WXUserInfo = SPUtils.getInstance().getString("WXUserInfo");
        if (!TextUtils.isEmpty(WXUserInfo)) {
            if (gson == null) {
                gson = new Gson();
            }
            mSaveUserInfoResponse = gson.fromJson(WXUserInfo, WXResponse.class);
            // Example: cached JSON without access_token falls to the else branch and exchanges the
            // code, the same as when nothing is cached.
            if (!TextUtils.isEmpty(mSaveUserInfoResponse.getAccess_token())) {
                loginModel.wxCheckToken(mActivity, false, mSaveUserInfoResponse.getAccess_token(), mSaveUserInfoResponse.getOpenid(), this);
            } else {
                //根据code获取，accesstoken,openid
                loginModel.wxGetAccessToken(activity, isShow, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code", this);
            }
        } else {
            //根据code获取，accesstoken,openid
            loginModel.wxGetAccessToken(activity, isShow, "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", code, "authorization_code", this);

        }
    }


    @Override
    public void onDestroy() {
        // Stops the dialog timer that setSendData starts after a successful code send.
        if (loginBottomDialog != null) {
            loginBottomDialog.cancelTimer();
        }
    }

    /**
     * Builds the dialog once, with mActivity and this as its callback, then switches it to the
     * requested view; later calls reuse the same dialog, so a running timer carries over.
     */
    public void setLoginDialog(int type) {
        if (loginBottomDialog == null) {
            loginBottomDialog = new LoginBottomDialog(mActivity, this);

        }
        loginBottomDialog.setTypeView(type);
        loginBottomDialog.show();
    }


    //****************************************************************************************************
    //                                      接口方法
    //****************************************************************************************************

    @Override
    public void SendCodeClick(String mobile) {
        // Every click handler passes this as listener, so the outcome returns through onSuccess or
        // onFailed and then setResultJudge.
        loginModel.loginSendRegisterCode(mActivity, false, mobile, this);
    }

    @Override
    public void finishPasswordClick(String mobile, String password) {
        loginModel.loginPasswordLogin(mActivity, false, mobile, password, this);
    }

    @Override
    public void finishInputConfirmClick(String mobile, String name, String password) {
        loginModel.loginUserRegisterinfo(mActivity, false, mobile, name, password, this);
    }

    @Override
    public void finishRegisterCodeClick(int type, String mobile, String register_code) {
        // One code-entry action serves three flows: type 1 logs in with the code, 3 registers the
        // number and 4 validates a password-reset code; any other type sends nothing.
        if (type == 1) {
            loginModel.loginRegisterCodeLogin(mActivity, false, mobile, register_code, this);
        } else if (type == 3) {
            loginModel.loginUserRegister(mActivity, false, mobile, register_code, this);
        } else if (type == 4) {
            loginModel.loginForgetValidateCode(mActivity, false, mobile, register_code, this);
        }
    }

    @Override
    public void finishForgetPasswordClick(String mobile, String password) {
        loginModel.loginForgetConfirmPassword(mActivity, false, mobile, password, this);
    }


    //****************************************************************************************************
    //                                      结果回调
    //****************************************************************************************************

    @Override
    public void getSuccess(String result) {
    }

    @Override
    public void onSuccess(int tag, int requestType, String data) {
        // A success carries the response body and code 0, while a failure carries an empty body
        // and the server code, so every handler branches on result first.
        setResultJudge(tag, true, data, 0, "");
    }

    @Override
    public void onFailed(int tag, int code, String msg) {
        setResultJudge(tag, false, "", code, msg);
    }

    private void setResultJudge(int allType, boolean result, String data, int code, String mg) {
        // Tags 1 to 7 belong to the phone flows and 11 to 16 to the WeChat chain; unknown tags are
        // ignored. Only tags 1, 2, 3 and 7 act on failure; every other handler does nothing when
        // result is false.
        switch (allType) {
            case 1:
                setSendData(result);
                break;
            case 3://密码登录
                setLoginPasswordData(result, data, code);
                break;
            case 2://验证码登
                setLoginRegisterData(result, data, code);
                break;
            case 4://手机注册
                setUserRegisterData(result, data);
                break;
            case 5://注册信息提交
                setUserInputinfoData(result, data);
                break;
            case 6://忘记手机注册
                setForgetRegisterData(result);
                break;
            case 7://忘记密码提交
                setForgetConfirmData(result, code);
                break;
            case 14://获取微信用户信息
                getWXUserInfo(result, data);
                break;
            case 15://获取微信注册状态
                getRegisterStatus(result, data);
                break;
            case 12://检测accessToken是否失效
                setCheckToken(result, data);
                break;
            // Tags 11 and 13 share one handler, and both responses are read as an access token
            // plus openid.
            case 11:
                setCanUseToken(result, data);
                break;
            case 13:
                setCanUseToken(result, data);
                break;
            case 16://微信直接绑定手机号（不用验证码）
                setBindSuccess(result, data);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the whole response body as the user record, opens MainActivity at mPage rather than
     * page 0, and closes this activity. If parsing fails, the stack trace is printed and
     * saveUserInfo receives null.
     */
    private void setBindSuccess(boolean result, String data) {
        //返回数据
        if (result) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            DataHelper.saveUserInfo(jsonObject);
            ToastUtils.showShort("绑定成功");
            EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
            Intent intent = MainActivity.newIntent(mActivity, mPage);
            mActivity.startActivity(intent);
            mActivity.finish();
        }
    }

    /**
     * Branches on the server code. Code 0 saves the nested "user" object and enters MainActivity,
     * 3 hands mUserInfoResponse and mPage to WXBindMobileActivity, and 4 binds directly with an
     * empty mobile string. Any other code, or a failed request, leaves the screen as it is.
     */
    private void getRegisterStatus(boolean result, String data) {
        if (result) {
            //该用户自动登录
            //返回数据带有注册状态  未注册 注册去绑定手机号 注册直接登录进主页
            if (gson == null) {
                gson = new Gson();
            }
            mRegisterStatusResponse = gson.fromJson(data, WXResponse.class);
            if (mRegisterStatusResponse.getCode() == 0) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(data);
                    jsonObject = jsonObject.optJSONObject("user");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DataHelper.saveUserInfo(jsonObject);
                ToastUtils.showShort("登录成功");
                EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.putExtra("page", 0);
                mActivity.startActivity(intent);
                mActivity.finish();
                return;
            } else if (mRegisterStatusResponse.getCode() == 3) {
                //跳转到绑定手机否
                Intent intent = new Intent(mActivity, WXBindMobileActivity.class);
                // mUserInfoResponse must already be set, either by getWXUserInfo or by
                // setCheckToken reusing the saved profile.
                intent.putExtra("userinfo_response", mUserInfoResponse);
                intent.putExtra("page", mPage);
                mActivity.startActivity(intent);
                mActivity.finish();
                return;
            } else if (mRegisterStatusResponse.getCode() == 4) {
                //直接绑定手机
                loginModel.wxBindMobile(mActivity, false, "", mUserInfoResponse, this);
                return;
            }
        }
    }

    /**
     * A response with an empty errmsg counts as valid. Only then is the raw JSON cached under
     * "WXUserInfo", which lets the next getUserInfo take the token-check path, and the
     * registration status requested with openid and unionid.
     */
    private void getWXUserInfo(boolean result, String data) {
        if (result) {
            if (gson == null) {
                gson = new Gson();
            }
            mUserInfoResponse = gson.fromJson(data, WXResponse.class);

            //返回正确的值
            if (mUserInfoResponse != null && TextUtils.isEmpty(mUserInfoResponse.getErrmsg())) {
                SPUtils.getInstance().put("WXUserInfo", data);

                //去请求注册状态
                loginModel.wxGetRegisterStatus(mActivity, true, mUserInfoResponse.getOpenid(), mUserInfoResponse.getUnionid(), this);
            }
        }
    }

    /**
     * errcode 0 means the stored token is still usable: the saved profile becomes
     * mUserInfoResponse and the registration status is requested at once, skipping the user-info
     * call. Any other errcode requests a refresh with the saved refresh token. If getUserInfo
     * loaded no profile, nothing happens.
     */
    private void setCheckToken(boolean result, String data) {
        if (result) {
            if (gson == null) {
                gson = new Gson();
            }
            WXResponse mCheckResponse = gson.fromJson(data, WXResponse.class);
            if (mSaveUserInfoResponse != null) {

                if (mCheckResponse.getErrcode() == 0) {
                    //直接获取注册状态
                    mUserInfoResponse = mSaveUserInfoResponse;
                    //去请求注册状态
                    loginModel.wxGetRegisterStatus(mActivity, true, mSaveUserInfoResponse.getOpenid(), mSaveUserInfoResponse.getUnionid(), this);
                } else {
                    //去刷新accesstoken
                    loginModel.wxRefreshToken(mActivity, false, "YOUR_WX_APP_ID", "authorization_code", mSaveUserInfoResponse.getRefresh_token(), this);
                }
            }
        }
    }

    /**
     * A parsed response with an empty errmsg counts as a valid token; its access_token and openid
     * are then used to fetch the user profile with wxGetUsetInfo.
     */
    private void setCanUseToken(boolean result, String data) {
        if (result) {
            if (gson == null) {
                gson = new Gson();
            }
            //用户信息  和  accesstoken  数据返回有些为null
            mAccessTokenResponse = gson.fromJson(data, WXResponse.class);
            //返回正确的值
            if (mAccessTokenResponse != null && TextUtils.isEmpty(mAccessTokenResponse.getErrmsg())) {
                //获取微信用户信息
                loginModel.wxGetUsetInfo(mActivity, false, mAccessTokenResponse.getAccess_token(), mAccessTokenResponse.getOpenid(), "zh_CN ", this);
            }
        }
    }

    /**
     * After a successful reset the dialog returns to view 2; a failure with code 2 moves it to
     * view 3 through setErrorCodeJudge.
     */
    private void setForgetConfirmData(boolean result, int code) {
        if (result) {
            ToastUtils.showShort("提交成功，请用新密码登录");
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(2);
            }
        } else {
            setErrorCodeJudge(code);
        }
    }

    /**
     * Success starts the dialog's timer; failure calls sendAgginView on the dialog instead.
     */
    private void setSendData(boolean result) {
        if (result) {
            ToastUtils.showShort("发送成功");
            if (loginBottomDialog != null) {
                loginBottomDialog.startTimer();
            }
        } else {
            if (loginBottomDialog != null) {
                loginBottomDialog.sendAgginView();
            }
        }
    }

    /**
     * Code login and password login end the same way: success goes through setLoginSuccess and
     * failure through setErrorCodeJudge.
     */
    private void setLoginRegisterData(boolean result, String data, int code) {
        if (result) {
            setLoginSuccess(data);
        } else {
            setErrorCodeJudge(code);
        }
    }

    private void setLoginPasswordData(boolean result, String data, int code) {
        if (result) {
            setLoginSuccess(data);
        } else {
            setErrorCodeJudge(code);
        }
    }

    /**
     * Registering the number already saves a user record and posts the refresh event; the dialog
     * then moves to view 5.
     */
    private void setUserRegisterData(boolean result, String data) {
        if (result) {
            saveUserInfo(data);
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(5);
            }
        }
    }

    /**
     * Submitting the details saves the user again and opens MainActivity at page 0; unlike
     * setLoginSuccess, it does not cancel the dialog here.
     */
    private void setUserInputinfoData(boolean result, String data) {
        if (result) {
            saveUserInfo(data);
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.putExtra("page", 0);
            mActivity.startActivity(intent);
            mActivity.finish();
        }
    }

    /**
     * A validated reset code moves the dialog to view 6; failures are ignored here.
     */
    private void setForgetRegisterData(boolean result) {
        if (result) {
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(6);
            }
        }
    }

    /**
     * Shared by registration and login: stores the parsed body through DataHelper and posts
     * REFRESH_LOGIN_INFO for EventBus subscribers. On bad JSON the stack trace is printed and null
     * is passed on.
     */
    private void saveUserInfo(String data) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DataHelper.saveUserInfo(jsonObject);
        EventBus.getDefault().post(RefreshEvent.REFRESH_LOGIN_INFO);
    }

    private void saveUserInfos(ReginBeen data) {
    }

    /**
     * The user is saved and the event posted before the dialog is cancelled and MainActivity
     * started, so the stored user exists when the main screen opens.
     */
    private void setLoginSuccess(String data){
        ToastUtils.showShort("登录成功");
        saveUserInfo(data);
        if (loginBottomDialog != null) {
            loginBottomDialog.cancel();
        }
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("page", 0);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * Only code 2 is handled, and it switches the dialog to view 3; other error codes produce no
     * feedback.
     */
    private void setErrorCodeJudge(int code){
        if (code == 2) {
            //未注册
            if (loginBottomDialog != null) {
                loginBottomDialog.setTypeView(3);
            }
        }
    }
}
