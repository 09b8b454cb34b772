/*
 * Holds a response whose data carries one assessGroup string next to the code and message; all
 * fields are read-only.
 */
package com.valnedor.app.mHome.been;

public class AssessGjbzBeen {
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
        private String assessGroup;

        public String getAssessGroup() {
            return assessGroup;
        }
    }
}
