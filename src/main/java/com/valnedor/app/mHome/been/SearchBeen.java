/*
 * A status code and message around a list of results, each with a String id, a title and an int
 * flag. No field is set in Java code.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class SearchBeen {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            /**
             * flag reads as 0 when absent, and nothing here gives meaning to its values.
             */
            private int flag;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getFlag() {
                return flag;
            }
        }
    }
}
