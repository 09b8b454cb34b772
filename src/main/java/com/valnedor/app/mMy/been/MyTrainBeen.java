package com.valnedor.app.mMy.been;

import java.util.List;

/**
 * A training plan with its courses; also the answer to coursetag, setPassword and logoff, where
 * only data.id or nothing is read.
 */
public class MyTrainBeen {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** Empty when no plan matches the problem asked for. */
        private String id;
        private String trainName;
        private String trainDescription;
        private List<CourseListBean> courseList;

        public String getId() {
            return id;
        }

        public String getTrainName() {
            return trainName;
        }

        public String getTrainDescription() {
            return trainDescription;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        public static class CourseListBean {

            private String courseId;
            private String title;
            private String tag;
            private String courseDescribe;
            /** Number of sections. */
            private int episode;
            private String thumbnail;

            public String getCourseId() {
                return courseId;
            }

            public String getTitle() {
                return title;
            }

            public String getTag() {
                return tag;
            }

            public String getCourseDescribe() {
                return courseDescribe;
            }

            public int getEpisode() {
                return episode;
            }

            public String getThumbnail() {
                return thumbnail;
            }
        }
    }
}
