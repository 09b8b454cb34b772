package com.valnedor.app.mMy.been;

/** Answer to an SMS code check. code 0 means the code is valid. */
public class YanZhengMa {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
