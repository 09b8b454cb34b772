package com.valnedor.app.login.module;

/**
 * Answer to a password or profile change. code 0 is success; 100005002 means logged out.
 */
public class LoginInfoResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }
}
