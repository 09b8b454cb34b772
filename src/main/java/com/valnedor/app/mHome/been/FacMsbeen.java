/*
 * A status code and message around a payload with a list of entries, each holding six Strings: two
 * ids, a title, an author, a description and an image. No field is assigned here, so callers must
 * guard getData() and getList() against null before they walk the entries.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class FacMsbeen {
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
            private String id;
            /**
             * modelId is a separate String from id; the two are never compared or combined in this
             * class.
             */
            private String modelId;
            private String title;
            private String author;
            private String description;
            private String image;

            public String getId() {
                return id;
            }

            public String getModelId() {
                return modelId;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
