/*
 * Holds the parsed shared reports as a top-level data list; each entry gives who shared it, for
 * which module, when, and the report it points to.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** Reports other users have shared with this user. */
public class ReportListBeen {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /** Id of the share binding, used to delete it. */
        private String id;
        /**
         * reportId and the binding id above are separate values, and passing one where the other
         * is needed targets the wrong record.
         */
        private String reportId;
        /**
         * An int code held next to moduleName; nothing here checks that the two agree.
         */
        private int module;
        private String moduleName;
        private String sharerName;
        private String sharerHeadSculpture;
        private String createDate;

        public String getId() {
            return id;
        }

        public String getReportId() {
            return reportId;
        }

        public int getModule() {
            return module;
        }

        public String getModuleName() {
            return moduleName;
        }

        public String getSharerName() {
            return sharerName;
        }

        public String getSharerHeadSculpture() {
            return sharerHeadSculpture;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
