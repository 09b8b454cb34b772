package com.valnedor.app.base.response;

import java.util.List;

/**
 * Level detail pages; only the page object OthertabBean is parsed from the server data.
 */
public class LevelNewResponse {

    public static class OthertabBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /** One row; HomeQuickAdapter shows its layout without reading fields. */
        public static class ListBean {
        }
    }
}
