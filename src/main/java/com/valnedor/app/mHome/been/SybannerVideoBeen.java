/*
 * Holds a reply whose data is a list of DataBean entries, each with a title, a description and a
 * cover string. getData returns the list field itself, which is null until filled.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class SybannerVideoBeen {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String cover;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCover() {
            return cover;
        }
    }
}
