/*
 * Five values are fixed at construction, and no accessor exists for any field.
 */
package com.valnedor.app.mHome.been;

/** Page-visit event sent to app/buryingpoint; filled only through the constructor. */
public class BurypointBeen {
    private String pageName;
    private String userId;
    private String model;
    private int platform;
    /**
     * stayTime is stored exactly as the caller passes it; nothing here converts it to another
     * unit.
     */
    private int stayTime;

    public BurypointBeen(String pageName, String userId, String model, int platform, int stayTime) {
        this.pageName = pageName;
        this.userId = userId;
        this.model = model;
        this.platform = platform;
        this.stayTime = stayTime;
    }
}
