/*
 * A status code and message around a list of entries, each with a name, a creation date and two
 * int status values. Nothing here writes any field, so callers must null-check getData() and
 * getList() before they use them.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class MovenPostureBeen {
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
            private String name;
            /**
             * createDate stays a String and is not parsed, so ordering entries by it compares text
             * and not dates.
             */
            private String createDate;
            /**
             * payStatus and status are independent ints, and neither is checked against the other.
             */
            private int payStatus;
            private int status;

            public String getName() {
                return name;
            }

            public String getCreateDate() {
                return createDate;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
