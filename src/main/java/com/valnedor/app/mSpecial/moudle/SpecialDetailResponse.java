/*
 * Holds a special's description, an annex given by title and URL, and its sections. Each section
 * has a title, a layout type and entries that give a module id, a title and an image. It declares
 * no code or msg of its own.
 */
package com.valnedor.app.mSpecial.moudle;

import java.util.List;

/** A special's detail, parsed from the envelope's data. */
public class SpecialDetailResponse {

    private String specialDescribe;
    private String annexTitle;
    private String annexUrl;
    private List<SectionListBean> sectionList;

    public String getSpecialDescribe() {
        return specialDescribe;
    }

    public String getAnnexTitle() {
        return annexTitle;
    }

    public String getAnnexUrl() {
        return annexUrl;
    }

    public List<SectionListBean> getSectionList() {
        return sectionList;
    }

    public static class SectionListBean {

        private String sectionTitle;
        /** 1 lists entries in the first row layout, others in the second. */
        private int sectionType;
        private List<ListBean> list;

        public String getSectionTitle() {
            return sectionTitle;
        }

        /**
         * Returns the raw int; every value other than 1 falls to the second layout, so 0 or an
         * unknown code also shows in the second layout.
         */
        public int getSectionType() {
            return sectionType;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String moduleId;
            private String title;
            private String img;

            public String getModuleId() {
                return moduleId;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
