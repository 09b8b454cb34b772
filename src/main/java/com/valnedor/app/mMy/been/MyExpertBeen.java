package com.valnedor.app.mMy.been;

import java.util.List;

/** The user's expert consultations. */
public class MyExpertBeen {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private long id;
            /** 0 unpaid. */
            private int payStatus;

            public long getId() {
                return id;
            }

            public int getPayStatus() {
                return payStatus;
            }
        }
    }
}
