/*
 * Holds a response with a code, a message and a DataBean whose list has one ListBean per
 * consultation; these are the rows MyConsultAdapter shows. Only data has a getter.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** The user's expert consultations. */
public class MyExpertBeen {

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

            /**
             * A long, unlike the String ids in the other beans; 0 when not set.
             */
            private long id;
            /** 0 unpaid. */
            private int payStatus;
            /** The doctor's name and avatar. */
            private String name;
            private String avatar;
            /** The question asked. */
            private String conditions;
            /**
             * Shown by MyConsultAdapter cut to its first 10 characters.
             */
            private String createDate;

            public long getId() {
                return id;
            }

            /**
             * MyConsultAdapter shows its pending-payment label for 0 and its view-reply label for
             * any other value.
             */
            public int getPayStatus() {
                return payStatus;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getConditions() {
                return conditions;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
