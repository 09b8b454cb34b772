/*
 * Four values are set by the constructor and held without accessors.
 */
package com.valnedor.app.mHome.been;

public class InvitBeen {
    /**
     * detectionType is the only int; the other three are Strings.
     */
    private int detectionType;
    private String orderId;
    private String orderNum;
    private String userId;

    public InvitBeen(int detectionType, String orderId, String orderNum, String userId) {
        this.detectionType = detectionType;
        this.orderId = orderId;
        this.orderNum = orderNum;
        this.userId = userId;
    }
}
