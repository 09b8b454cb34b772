/*
 * Holds one heading with a list of entries, each with a name, fname, content, picture and level.
 * Every field has a setter as well as a getter, and nothing here sets a default, so strings and
 * the list start null and level starts 0.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** A body region heading with its problems, built by the report screen. */
public class LevelBeen {

    private String title;
    private List<TitlelistBean> titlelist;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TitlelistBean> getTitlelist() {
        return titlelist;
    }

    public void setTitlelist(List<TitlelistBean> titlelist) {
        // Keeps the passed list itself, so later changes to that list show through getTitlelist.
        this.titlelist = titlelist;
    }

    public static class TitlelistBean {

        private String name;
        private String fname;
        private String content;
        private String picture;
        /**
         * An int, so it reads 0 until setLevel is called.
         */
        private int level;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFname() {
            return fname;
        }

        public void setFname(String fname) {
            this.fname = fname;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
