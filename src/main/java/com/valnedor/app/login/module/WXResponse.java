package com.valnedor.app.login.module;

import java.io.Serializable;

/**
 * WeChat OAuth answers (access token, token check, user info) and the backend's register
 * status, all parsed into this one class; each answer fills only its own fields. Travels in an
 * Intent to the bind screens.
 */
public class WXResponse implements Serializable {

    /** Backend register status: 0 registered, 3 bind with code, 4 bind directly. */
    private int code;
    /** WeChat error fields; errmsg is empty on success. */
    private int errcode;
    private String errmsg;
    private String access_token;
    private String refresh_token;
    private String openid;
    private String unionid;

    public int getCode() {
        return code;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
