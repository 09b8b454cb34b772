/*
 * Holds a paged post-list reply for reading: a status code and message wrap a DataBean, which
 * holds a total and a list of ListBean posts. The outer class and DataBean have no setters, so
 * their values are filled from outside and not changed here. Each post carries author, text,
 * image, time and counter fields. Only likeCount, likeStatus and textcount have setters, so a
 * caller can change a post's like count, like state or text flag in place without replacing the
 * post.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class SquareBeen {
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
         * total is kept apart from list, and nothing here ties it to list.size().
         */
        private int total;
        /**
         * The field is null until filled. getList returns the field itself, not a copy, so a
         * caller that edits the returned list edits this bean.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            /**
             * userId is a String here, while SquareDetailsBeen keeps the same name as a long.
             */
            private String userId;
            private String username;
            private String headSculpture;
            private String title;
            private String content;
            /**
             * imgs is a single String, not a list; splitting it into separate images is left to
             * the caller.
             */
            private String imgs;
            /**
             * inTime and modifyTime stay raw Strings; no date parsing happens in this class.
             */
            private String inTime;
            private String modifyTime;
            private int view;
            private int likeCount;
            /**
             * likeStatus is an int code whose values are not defined here; it pairs with likeCount
             * when a caller updates a like.
             */
            private int likeStatus;
            private int commentCount;
            private String commentator;
            private String commentContent;
            /**
             * textcount is the only boolean here and defaults to false until set.
             */
            private boolean textcount;

            public int getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

            public String getHeadSculpture() {
                return headSculpture;
            }

            public String getTitle() {
                return title;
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

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            public void setLikeStatus(int likeStatus) {
                this.likeStatus = likeStatus;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getCommentator() {
                return commentator;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public boolean isTextcount() {
                return textcount;
            }

            public void setTextcount(boolean textcount) {
                this.textcount = textcount;
            }
        }
    }
}
