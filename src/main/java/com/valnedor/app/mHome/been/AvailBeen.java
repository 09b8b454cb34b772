/*
 * Pairs a user id with an int detection type; the only constructor needs both values, so there is
 * no no-argument form, and either value can be changed afterwards through its setter.
 */
package com.valnedor.app.mHome.been;

public class AvailBeen {
    private String userId;
    private int detectionType;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(int detectionType) {
        this.detectionType = detectionType;
    }

    public AvailBeen(String userId, int detectionType) {
        this.userId = userId;
        this.detectionType = detectionType;
    }
}
