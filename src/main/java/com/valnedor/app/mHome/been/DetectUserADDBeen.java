/*
 * A status code, a message and a single String payload, none of which is set here.
 */
package com.valnedor.app.mHome.been;

public class DetectUserADDBeen {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
