package com.valnedor.app.wxapi;

/** Answer to a captcha registration. */
public class ReginBeen {

    private int code;
    private String msg;
}
