package com.valnedor.app.mNote.moudle;

import java.util.List;

/**
 * Note types (styles). NoteFragment parses a whole {code, msg, data} answer into it, as do the
 * Retrofit note calls; code 0 or msg "success" means done.
 */
public class NoteTypeResponse {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Non-static, so the "+添加风格" entry is made as new NoteTypeResponse().new DataBean(title).
     */
    public class DataBean {

        private String id;
        private String title;
        private String describes;
        private String img;
        /** 1 marks a built-in type, shown without a cover image. */
        private int defaulted;

        public DataBean(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescribes() {
            return describes;
        }

        public String getImg() {
            return img;
        }

        public int getDefaulted() {
            return defaulted;
        }
    }
}
