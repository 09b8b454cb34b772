/*
 * Unlike most beans in this package, the list sits at the top level with no code or message
 * wrapper. Each entry describes one doctor with text fields and pricing, and none is set in Java
 * code, so absent values read as null or 0.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class DoctorBeen {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private String avatar;
        private String job;
        private String summary;
        /**
         * The two prices are doubles, and priceStatus is a separate int flag; nothing here decides
         * which price applies.
         */
        private double price;
        private double discountPrice;
        private int priceStatus;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getJob() {
            return job;
        }

        public String getSummary() {
            return summary;
        }

        public double getPrice() {
            return price;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public int getPriceStatus() {
            return priceStatus;
        }
    }
}
