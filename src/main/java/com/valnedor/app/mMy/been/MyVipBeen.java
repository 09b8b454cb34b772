/*
 * Holds the parsed combos as a top-level data list rather than an object, each combo with an id, a
 * price and per-module attribute entries.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** The membership combos on sale, in a fixed order. */
public class MyVipBeen {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        /**
         * A double, so sums or comparisons of prices carry binary rounding; for example, 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        private double price;
        private List<ComboAttrListBean> comboAttrList;

        public String getId() {
            return id;
        }

        public double getPrice() {
            return price;
        }

        public List<ComboAttrListBean> getComboAttrList() {
            return comboAttrList;
        }

        /** Tests per month included for one module. */
        public static class ComboAttrListBean {

            private int itemValue;

            public int getItemValue() {
                return itemValue;
            }
        }
    }
}
