package com.valnedor.app.mMy.been;

/** Answer to the vision summary request; no caller reads it yet. */
public class MyVisionBeen {

    private int code;
    private String msg;
}
