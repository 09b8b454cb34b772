package com.valnedor.app.mTest.been;

import java.util.List;

/** One page of the user's posture records. */
public class PostureListBeen {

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
            private String name;
            private String createDate;
            /** "未完成" while the photos are not all taken. */
            private String state;
            /** 0 unpaid. */
            private int payState;
            /** 0 while no report exists yet. */
            private int reportStatus;
            /** 0 while the report is unread. */
            private int readStatus;
            /** Problem names, each with its degree ("重度", "中度", ...) in the text. */
            private List<String> problems;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getState() {
                return state;
            }

            public int getPayState() {
                return payState;
            }

            public int getReportStatus() {
                return reportStatus;
            }

            public int getReadStatus() {
                return readStatus;
            }

            public List<String> getProblems() {
                return problems;
            }
        }
    }
}
