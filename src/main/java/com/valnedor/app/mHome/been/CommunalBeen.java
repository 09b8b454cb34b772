/*
 * Wraps a status code, a message and a flat list of entries, each with two Strings, dictValue and
 * remark. Nothing here assigns any of them, so getData() returns null unless the object is filled
 * by reflection.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class CommunalBeen {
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
        private String dictValue;
        private String remark;

        public String getDictValue() {
            return dictValue;
        }

        public String getRemark() {
            return remark;
        }
    }
}
