/*
 * Holds an article list response: a code and message plus a data object whose list carries each
 * article's id, title, description, update time and image path. The fields have only getters, so
 * they are filled by whatever deserializes the response.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class ArticleBeen {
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
            // Null when the response carries no list.
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String description;
            private String updatetime;
            private String image;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
