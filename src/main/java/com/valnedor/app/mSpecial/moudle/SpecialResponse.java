package com.valnedor.app.mSpecial.moudle;

import java.util.List;

/** One page of specials, parsed from the envelope's data. */
public class SpecialResponse {

    /** All specials on the server; paging stops once this many are held. */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String specialName;
        private String specialBackground;
        /** 0 not clickable, 1 image, 3 web page at annexUrl, others video. */
        private int annexType;
        private String annexUrl;

        public String getId() {
            return id;
        }

        public String getSpecialName() {
            return specialName;
        }

        public String getSpecialBackground() {
            return specialBackground;
        }

        public int getAnnexType() {
            return annexType;
        }

        public String getAnnexUrl() {
            return annexUrl;
        }
    }
}
