/*
 * A status code and message around a pair of Strings, a video id and a playAuth value. Neither is
 * set in Java code.
 */
package com.valnedor.app.mHome.been;

public class FreePlayBeen {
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
        private String videoId;
        /**
         * playAuth is passed through untouched; nothing here checks or decodes it.
         */
        private String playAuth;

        public String getVideoId() {
            return videoId;
        }

        public String getPlayAuth() {
            return playAuth;
        }
    }
}
