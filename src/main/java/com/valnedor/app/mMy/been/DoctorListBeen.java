/*
 * Holds a response with a code, a message and a DataBean whose list carries one ListBean per
 * doctor with id, name, avatar, summary, job, price and discount price. Only data has a getter, so
 * code and msg are not readable outside.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of doctors. */
public class DoctorListBeen {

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
            private String name;
            private String avatar;
            private String summary;
            private String job;
            /**
             * Unset prices stay 0.0; both are doubles, so amounts like 9.9 are binary
             * approximations.
             */
            private double price;
            private double discountPrice;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSummary() {
                return summary;
            }

            public String getJob() {
                return job;
            }

            public double getPrice() {
                return price;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }
        }
    }
}
