package com.valnedor.app.login.bean;

/** Answer to binding a mobile number. */
public class BindMobileDataBean {

    private int code;
    private String msg;
}
