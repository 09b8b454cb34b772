/*
 * Holds a response with a code, a message and a DataBean with the proposed projects text and
 * creation and update dates; code has a getter, so callers can check it before reading data, which
 * may be null.
 */
package com.valnedor.app.mMy.been;

/** The latest function plan of the current tester. */
public class MyPersonFunBeen {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String proposedProjects;
        private String createDate;
        private String updateDate;

        public String getProposedProjects() {
            return proposedProjects;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }
    }
}
