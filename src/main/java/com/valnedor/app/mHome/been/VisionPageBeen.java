/*
 * Holds a vision-record reply for reading. code and msg wrap a DataBean whose list holds ListBean
 * rows. Each row has a creation date and four vision readings, two for each eye.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class VisionPageBeen {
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
         * The list is null until filled and is returned as the field itself.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String createDate;
            /**
             * All four readings are Strings, so any numeric use must parse them first and handle
             * text that is not a number.
             */
            private String leftEyeVisionCs;
            private String leftEyeVisionIs;
            private String rightEyeVisionCs;
            private String rightEyeVisionIs;

            public String getCreateDate() {
                return createDate;
            }

            public String getLeftEyeVisionCs() {
                return leftEyeVisionCs;
            }

            public String getLeftEyeVisionIs() {
                return leftEyeVisionIs;
            }

            public String getRightEyeVisionCs() {
                return rightEyeVisionCs;
            }

            public String getRightEyeVisionIs() {
                return rightEyeVisionIs;
            }
        }
    }
}
