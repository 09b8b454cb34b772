/*
 * Holds two ids set by the constructor and read back through getters. With no setters, a pair is
 * fixed once built.
 */
package com.valnedor.app.mHome.been;

public class LabelTagsBeen {
    private String tagId;
    private String userId;

    public LabelTagsBeen(String tagId, String userId) {
        this.tagId = tagId;
        this.userId = userId;
    }

    public String getTagId() {
        return tagId;
    }

    public String getUserId() {
        return userId;
    }
}
