/*
 * Describes one course as a status code and message around a single payload. The payload mixes
 * Strings, counters and three lists: plain String tags, video entries and entries that hold only a
 * synopsis. No field is set in Java code, so every getter returns null, 0 or false unless the
 * object is filled reflectively, and callers must null-check each list before they iterate it.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class CourseDetailsBeen {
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
        private String title;
        private String author;
        private String thumbnail;
        private String synopsis;
        /**
         * Both prices are Strings, so they must be parsed before any arithmetic, and a malformed
         * value only fails at that parse.
         */
        private String price;
        private String preferentialPrice;
        /**
         * These three ints read as 0 when the source omits them, which cannot be told apart from a
         * real 0.
         */
        private int playNumber;
        private int buyStatus;
        private int collectStatus;
        /**
         * Holds a list of bare Strings, unlike the other two lists, which hold nested objects.
         */
        private List<String> forPeoples;
        private List<VideoListBean> videoList;
        private List<CorrespondingVideoBean> correspondingVideo;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getPrice() {
            return price;
        }

        public String getPreferentialPrice() {
            return preferentialPrice;
        }

        public int getPlayNumber() {
            return playNumber;
        }

        public int getBuyStatus() {
            return buyStatus;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public List<String> getForPeoples() {
            return forPeoples;
        }

        public List<VideoListBean> getVideoList() {
            return videoList;
        }

        public List<CorrespondingVideoBean> getCorrespondingVideo() {
            return correspondingVideo;
        }

        /**
         * Each entry exposes only a synopsis; it has no id or title to link it to a video.
         */
        public static class CorrespondingVideoBean {
            private String synopsis;

            public String getSynopsis() {
                return synopsis;
            }
        }

        public static class VideoListBean {
            /**
             * The video id is a String, so it is kept exactly as received, including any leading
             * zeros.
             */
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
