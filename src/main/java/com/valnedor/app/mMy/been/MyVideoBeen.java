/*
 * Holds one parsed page of course videos as data.list, each entry with an id, a title and a
 * thumbnail. The page carries no total or page count, so this class alone cannot tell a caller
 * whether more pages follow.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of the user's course videos. */
public class MyVideoBeen {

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
            private String thumbnail;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
