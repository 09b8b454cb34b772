/*
 * Holds a single-post detail reply for reading: code and msg sit beside one DataBean with the
 * post's author, content, images, times and counters. None of its classes has a setter, so its
 * values cannot be changed through this class's methods.
 */
package com.valnedor.app.mHome.been;

public class SquareDetailsBeen {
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
        private int id;
        /**
         * userId is a long here, while the list items in SquareBeen keep it as a String, so
         * comparing the two needs a conversion.
         */
        private long userId;
        private String username;
        private String headSculpture;
        private String content;
        private String imgs;
        private String inTime;
        private String modifyTime;
        private int view;
        private int likeCount;
        private int likeStatus;
        /**
         * collectStatus appears only in this detail form; the SquareBeen list items have no such
         * field.
         */
        private int collectStatus;
        private int commentCount;

        public int getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadSculpture() {
            return headSculpture;
        }

        public String getContent() {
            return content;
        }

        public String getImgs() {
            return imgs;
        }

        public String getInTime() {
            return inTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getView() {
            return view;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public int getCommentCount() {
            return commentCount;
        }
    }
}
