package com.valnedor.app.base.response;

import java.util.List;

/**
 * Filter dialog rows: each group holds tags, a tag with flag true is the selected one.
 */
public class BasePropDialogResponse {

    public static class BaseSearchBean {

        private List<BaseListBean> list;

        public List<BaseListBean> getList() {
            return list;
        }

        public static class BaseListBean {

            private String title;
            private boolean flag;

            public String getTitle() {
                return title;
            }

            public boolean isFlag() {
                return flag;
            }
        }
    }
}
