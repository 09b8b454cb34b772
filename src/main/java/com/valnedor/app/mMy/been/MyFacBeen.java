package com.valnedor.app.mMy.been;

import java.util.List;

/** One page of articles (collected ones, or those for a problem or tag). */
public class MyFacBeen {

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
            private String modelId;
            /** Id used in the share link. */
            private String channelId;
            private String title;
            private String description;
            private String content;
            private String author;
            /** Path of the cover image on the CDN. */
            private String image;
            /** "yyyy-MM-dd ..."; lists show the month and day part. */
            private String utime;

            public String getId() {
                return id;
            }

            public String getModelId() {
                return modelId;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getContent() {
                return content;
            }

            public String getAuthor() {
                return author;
            }

            public String getImage() {
                return image;
            }

            public String getUtime() {
                return utime;
            }
        }
    }
}
