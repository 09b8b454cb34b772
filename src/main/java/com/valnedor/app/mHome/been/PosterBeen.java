/*
 * A status code and message around a single payload with an image, a url, a title, an int module
 * and a String moduleId.
 */
package com.valnedor.app.mHome.been;

public class PosterBeen {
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
        private String img;
        private String url;
        /**
         * The field name tiltle is kept as it is, since any reflective mapping relies on it.
         */
        private String tiltle;
        /**
         * module is an int that reads as 0 when absent, while moduleId is a separate String.
         */
        private int module;
        private String moduleId;

        public String getImg() {
            return img;
        }

        public String getUrl() {
            return url;
        }

        public String getTiltle() {
            return tiltle;
        }

        public int getModule() {
            return module;
        }

        public String getModuleId() {
            return moduleId;
        }
    }
}
