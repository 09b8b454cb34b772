/*
 * An id, a tag and a subscribed int, all read-only.
 */
package com.valnedor.app.mHome.been;

public class LabelBeen {
    private String id;
    private String tag;
    /**
     * subscribed reads as 0 when absent.
     */
    private int subscribed;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public int getSubscribed() {
        return subscribed;
    }
}
