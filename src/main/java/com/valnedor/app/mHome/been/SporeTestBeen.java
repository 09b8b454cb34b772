/*
 * A status code and message around a list of entries. Only DataBean implements Serializable, so an
 * entry can be passed on through Java serialization without the outer wrapper. Each entry holds
 * String values plus two client-changeable values: assessvalue and value can be overwritten, and
 * switchselete can be toggled. value has a setter but no getter, so it is read only reflectively.
 */
package com.valnedor.app.mHome.been;

import java.io.Serializable;
import java.util.List;

public class SporeTestBeen {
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

    /**
     * The outer class is not Serializable; only this nested type is.
     */
    public static class DataBean implements Serializable {
        private String id;
        private String itemname;
        private String itemunitzh;
        private String addsource;
        private String assessgroup;
        private String assessvalue;
        private String value;
        /**
         * switchselete starts false unless the source sets it.
         */
        private boolean switchselete;

        public String getId() {
            return id;
        }

        public String getItemname() {
            return itemname;
        }

        public String getItemunitzh() {
            return itemunitzh;
        }

        public String getAddsource() {
            return addsource;
        }

        public String getAssessgroup() {
            return assessgroup;
        }

        public String getAssessvalue() {
            return assessvalue;
        }

        /**
         * Replaces the received assessvalue in place, so the original value is lost.
         */
        public void setAssessvalue(String assessvalue) {
            this.assessvalue = assessvalue;
        }

        /**
         * value has a setter but no getter, so it is read only reflectively.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSwitchselete() {
            return switchselete;
        }

        public void setSwitchselete(boolean switchselete) {
            this.switchselete = switchselete;
        }
    }
}
