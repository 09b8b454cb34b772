/*
 * Holds one parsed page of orders as data.list; each entry has an id, an order number, an item
 * name, type and payment-state codes, an amount and a creation date. The codes are plain ints and
 * the amount is a double, and this class checks none of them.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of orders; also the answer to order change and delete. */
public class UserOrderBeen {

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

            private String id;
            private String orderNum;
            private String itemName;
            /**
             * 1 Q&A, 2 course, 3 equipment, 4 course and equipment, 5 posture test, 6 membership, ...
             */
            private int orderType;
            /** 1 paid, 3 awaiting payment, 4 cancelled. */
            private int payState;
            /**
             * A double, so amounts carry binary rounding; for example, 0.1 + 0.2 sums to
             * 0.30000000000000004.
             */
            private double totalAmount;
            private String createDate;

            public String getId() {
                return id;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public String getItemName() {
                return itemName;
            }

            public int getOrderType() {
                return orderType;
            }

            /**
             * Returns the raw code; any value other than the listed 1, 3 and 4 passes through
             * unchecked.
             */
            public int getPayState() {
                return payState;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
