/*
 * Builds a write-only share record. Setters fill the user, mark, module, share type, title,
 * content, channel and link, and there are no getters, so nothing in this class reads the values
 * back. module and shareType are int codes whose meanings are not defined here and default to 0.
 * Every other field is a String and defaults to null.
 */
package com.valnedor.app.mHome.been;

public class UserShareBeen {
    private String userId;
    private String markId;
    private int module;
    private int shareType;
    private String shareTitle;
    private String shareContent;
    private String shareChannel;
    private String href;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareChannel(String shareChannel) {
        this.shareChannel = shareChannel;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
