/*
 * Models a response made of a status code, a message and a payload that holds a list of comment
 * entries, each of which may hold a list of child replies. No field is ever assigned in Java code,
 * so every value stays null, 0 or false unless it is filled in by reflection. Callers walk
 * getData(), then getList(), then each entry's getChildrens(), and any of these levels can be null
 * when its source value is absent.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class CommentBeen {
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
            private int id;
            private String username;
            private String headSculpture;
            private String content;
            private String inTime;
            /**
             * likeStatus is a plain int, so when it is absent it reads as 0 and cannot be told
             * apart from an explicit 0.
             */
            private int likeStatus;
            /**
             * Replies nest one level only, because ChildrensBean has no list of its own, so any
             * deeper replies have no place in this model.
             */
            private List<ChildrensBean> childrens;

            public int getId() {
                return id;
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

            public String getInTime() {
                return inTime;
            }

            public int getLikeStatus() {
                return likeStatus;
            }

            /**
             * Returns the stored list itself and not a copy, so a caller that changes it also
             * changes this entry.
             */
            public List<ChildrensBean> getChildrens() {
                return childrens;
            }

            /**
             * A reply carries only id, username, headSculpture and content, with no inTime or
             * likeStatus like a top-level entry has.
             */
            public static class ChildrensBean {
                private int id;
                private String username;
                private String headSculpture;
                private String content;

                public int getId() {
                    return id;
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
            }
        }
    }
}
