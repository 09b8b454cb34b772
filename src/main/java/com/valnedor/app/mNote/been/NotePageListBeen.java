package com.valnedor.app.mNote.been;

import java.util.List;

/** One page of notes. */
public class NotePageListBeen {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** All notes on the server; the list is complete once it holds this many. */
        private int total;
        private int pageTotal;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public int getPageTotal() {
            return pageTotal;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String categoryId;
            private String content;
            /** Attached picture and video names; empty when the note has none. */
            private String picture;
            private String updateDate;

            public String getId() {
                return id;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getContent() {
                return content;
            }

            public String getPicture() {
                return picture;
            }

            public String getUpdateDate() {
                return updateDate;
            }
        }
    }
}
