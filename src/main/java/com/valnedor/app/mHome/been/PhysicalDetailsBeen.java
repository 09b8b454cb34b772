/*
 * Holds an int code, a message and a list of DataBean rows, each row carrying an average and
 * member fields as Strings. The outer object and its rows are Serializable, but the whole graph
 * serializes only if the list implementation is serializable too. Setters keep the references they
 * are given, so the list stays shared with whoever set it.
 */
package com.valnedor.app.mHome.been;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PhysicalDetailsBeen implements Serializable {

    /**
     * code defaults to 0 and msg to null when never set.
     */
    private int code;
    private String msg;
    /**
     * data is null until set, so readers must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * average is a BigDecimal, so new BigDecimal("0.1").add(new BigDecimal("0.2")) stays
         * exactly 0.3, unlike a double; it is null until set and needs a null check before any
         * arithmetic.
         */
        private BigDecimal average;
        /**
         * Age and sex are Strings here while ComVisionBeen keeps them as ints, so moving values
         * between the two needs parsing or formatting.
         */
        private String memberage;
        private String modelname;
        private String testid;
        private String membersex;
        private String assessstatus;
        private String membername;
        private String addsource;

        public BigDecimal getAverage() {
            return average;
        }

        public void setAverage(BigDecimal average) {
            this.average = average;
        }

        public String getMemberage() {
            return memberage;
        }

        public void setMemberage(String memberage) {
            this.memberage = memberage;
        }

        public String getModelname() {
            return modelname;
        }

        public void setModelname(String modelname) {
            this.modelname = modelname;
        }

        public String getTestid() {
            return testid;
        }

        public void setTestid(String testid) {
            this.testid = testid;
        }

        public String getMembersex() {
            return membersex;
        }

        public void setMembersex(String membersex) {
            this.membersex = membersex;
        }

        public String getAssessstatus() {
            return assessstatus;
        }

        public void setAssessstatus(String assessstatus) {
            this.assessstatus = assessstatus;
        }

        public String getMembername() {
            return membername;
        }

        public void setMembername(String membername) {
            this.membername = membername;
        }

        public String getAddsource() {
            return addsource;
        }

        public void setAddsource(String addsource) {
            this.addsource = addsource;
        }
    }
}
