/*
 * Holds one parsed page of items as data.list. Each entry pairs a kind code with the item's id,
 * plus a title, a thumbnail and a date for display. No total is carried, so the page alone does
 * not show whether more pages follow.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of collected or browsed items. */
public class UserCollectBeen {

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

            /** 1 course, 2 video, 3 Q&A, 4 article, 5 topic, 6 banner video. */
            private int type;
            /** Id of the item itself. */
            private String marking;
            private String title;
            private String thumbnail;
            private String createDate;

            /**
             * Returns the raw code; a value outside 1 to 6 passes through unchecked, so a reader
             * that switches on it needs a default branch.
             */
            public int getType() {
                return type;
            }

            public String getMarking() {
                return marking;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
