/*
 * A status code and message around a payment payload that holds an order id, an order number and a
 * total.
 */
package com.valnedor.app.mHome.been;

public class DoctorPayBeen {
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
        private String orderId;
        private String orderNum;
        /**
         * totalAmount is a double, so values such as 0.1 are only approximated.
         */
        private double totalAmount;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
