/*
 * Holds a response with a code, a message and a DataBean whose list has one ListBean per course:
 * id, title, type name, thumbnail, price and section count. Only data has a getter; an absent list
 * stays null.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of courses. */
public class MyCouseBeen {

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
            private String title;
            private String typeName;
            private String thumbnail;
            /**
             * A double, so fractional amounts are binary approximations; 0.0 when not set.
             */
            private double price;
            /** Number of sections. */
            private int episode;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public double getPrice() {
                return price;
            }

            /**
             * Returns 0 when the count was never set.
             */
            public int getEpisode() {
                return episode;
            }
        }
    }
}
