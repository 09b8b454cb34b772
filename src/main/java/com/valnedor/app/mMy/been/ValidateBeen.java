package com.valnedor.app.mMy.been;

/**
 * Answer to an account check and to report sharing. code 1 from validateAccount means the
 * account exists and data holds it; code 0 from reportsharebind means shared.
 */
public class ValidateBeen {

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

        private String username;
        private String headSculpture;
        private String userId;

        public String getUsername() {
            return username;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getUserId() {
            return userId;
        }
    }
}
