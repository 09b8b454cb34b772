package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of health records, whichever module they come from. */
public class HealthBeen {

    /** 100005002 means the login has expired. */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /** Which test the record belongs to; picks the report page to open. */
            private int module;
            private String moduleName;
            private String name;
            /** "yyyy-MM-dd ..."; the list shows the first 10 characters. */
            private String createDate;
            /** 0 unfinished. */
            private int status;
            /** 0 unpaid. */
            private int payStatus;
            /** Report page of an activity record. */
            private String url;

            public String getId() {
                return id;
            }

            public int getModule() {
                return module;
            }

            public String getModuleName() {
                return moduleName;
            }

            public String getName() {
                return name;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getStatus() {
                return status;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
