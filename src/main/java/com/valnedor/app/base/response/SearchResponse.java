package com.valnedor.app.base.response;

import java.util.List;

/** Search screen data: the hot keywords offered as tags. */
public class SearchResponse {

    private List<HotKeywordsBean> hot_keywords;

    public List<HotKeywordsBean> getHot_keywords() {
        return hot_keywords;
    }

    public static class HotKeywordsBean {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
