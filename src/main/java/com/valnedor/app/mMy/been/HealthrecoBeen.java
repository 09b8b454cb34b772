package com.valnedor.app.mMy.been;

import java.util.List;

/** The modules in which the user has health records. */
public class HealthrecoBeen {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int module;

        public int getModule() {
            return module;
        }
    }
}
