package com.valnedor.app.mHome.been;

/** Answer of the app version check; no caller reads it yet. */
public class APPUpLoadBeen {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
