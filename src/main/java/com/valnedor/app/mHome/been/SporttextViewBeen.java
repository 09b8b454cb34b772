/*
 * Holds a write-only order request. The outer class takes user, source, order type, order source,
 * pay type and amount through setters. The nested ListMapBean describes one assessment entry. The
 * outer class keeps listMap as a plain String, not a List of ListMapBean, so a caller must turn
 * any list into text before setListMap; nothing here links the two types.
 */
package com.valnedor.app.mHome.been;

/** Test-result order body; listMap carries the ListMapBean list as a JSON string. */
public class SporttextViewBeen {
    private String userId;
    private String source;
    private int orderType;
    private int orderSource;
    private int payType;
    /**
     * totalAmount is a double, so sums carry binary floating-point rounding; for example, 0.1 +
     * 0.2 is not exactly 0.3.
     */
    private double totalAmount;
    /**
     * Not typed as a list: whatever text is passed to setListMap is stored unchanged.
     */
    private String listMap;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setListMap(String listMap) {
        this.listMap = listMap;
    }

    /**
     * One assessment entry. Only assessitem and assessvalue have getters; every other field is set
     * and never read back through this class.
     */
    public static class ListMapBean {
        private String id;
        private String addsource;
        private String assessgroup;
        private String assessitem;
        private String assessvalue;
        /**
         * assessage is the only int in the entry and defaults to 0 until set; the other fields are
         * Strings and default to null.
         */
        private int assessage;
        private String assesssex;

        public void setId(String id) {
            this.id = id;
        }

        public void setAddsource(String addsource) {
            this.addsource = addsource;
        }

        public void setAssessgroup(String assessgroup) {
            this.assessgroup = assessgroup;
        }

        public String getAssessitem() {
            return assessitem;
        }

        public void setAssessitem(String assessitem) {
            this.assessitem = assessitem;
        }

        public String getAssessvalue() {
            return assessvalue;
        }

        public void setAssessvalue(String assessvalue) {
            this.assessvalue = assessvalue;
        }

        public void setAssessage(int assessage) {
            this.assessage = assessage;
        }

        public void setAssesssex(String assesssex) {
            this.assesssex = assesssex;
        }
    }
}
