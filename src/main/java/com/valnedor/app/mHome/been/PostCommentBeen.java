/*
 * Only a status code and a message, with no payload.
 */
package com.valnedor.app.mHome.been;

public class PostCommentBeen {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
