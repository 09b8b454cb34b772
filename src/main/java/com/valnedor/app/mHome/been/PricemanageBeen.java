/*
 * A status code and message around a payload with a list of entries, each holding a single double
 * price.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class PricemanageBeen {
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
            /**
             * The price is a double, so it may not hold a decimal amount exactly, and it reads as
             * 0.0 when absent.
             */
            private double price;

            public double getPrice() {
                return price;
            }
        }
    }
}
