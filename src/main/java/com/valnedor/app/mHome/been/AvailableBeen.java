/*
 * Holds a response with a code, a message and a data object carrying one integer num, which stays
 * 0 when absent.
 */
package com.valnedor.app.mHome.been;

public class AvailableBeen {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
