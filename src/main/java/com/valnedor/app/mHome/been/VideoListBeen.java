/*
 * Holds a video-list reply for reading. code and msg wrap a DataBean whose list holds ListBean
 * entries, each with an id, title, author, thumbnail, file URL and date. likeStatus, collectStatus
 * and voice are the only fields with setters, so a caller can flip a video's like, collect or
 * voice state in place without rebuilding the list.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class VideoListBeen {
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
        /**
         * Unlike SquareBeen, there is no total count here. getList returns the field itself, which
         * is null until filled.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * id is a String here, while the post ids in SquareBeen are ints.
             */
            private String id;
            private String title;
            private String author;
            private String thumbnail;
            private String fileUrl;
            private String createDate;
            /**
             * likeStatus and collectStatus are int codes that default to 0; their values are not
             * defined in this class.
             */
            private int likeStatus;
            private int collectStatus;
            /**
             * voice is the only boolean and defaults to false until setVoice is called.
             */
            private boolean voice;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAuthor() {
                return author;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public int getCollectStatus() {
                return collectStatus;
            }

            public void setCollectStatus(int collectStatus) {
                this.collectStatus = collectStatus;
            }

            public boolean isVoice() {
                return voice;
            }

            public void setVoice(boolean voice) {
                this.voice = voice;
            }
        }
    }
}
