/*
 * Holds one redemption request as four values: a detection type, a redeem code, a user id and a
 * detection good id. The constructor sets all four at once, and each can then be read or replaced
 * on its own through its getter and setter. No value is checked, so null strings and any int pass
 * through unchanged.
 */
package com.valnedor.app.mTest.been;

//兑换者的身份
public class RedeeBeen {
    private int detectionType;
    private String redeemCode;
    private String userId;
    private String detectionGoodId;

    public String getDetectionGoodId() {
        return detectionGoodId;
    }

    public void setDetectionGoodId(String detectionGoodId) {
        this.detectionGoodId = detectionGoodId;
    }

    public int getDetectionType() {
        return detectionType;
    }

    public void setDetectionType(int detectionType) {
        this.detectionType = detectionType;
    }

    public String getRedeemCode() {
        return redeemCode;
    }

    public void setRedeemCode(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Argument order differs from field order: detectionGoodId is declared last among the fields
     * but comes last here too, after userId, so callers must pass the good id fourth.
     */
    public RedeeBeen(int detectionType, String redeemCode, String userId,String detectionGoodId) {

        this.detectionType = detectionType;
        this.redeemCode = redeemCode;
        this.userId = userId;
        this.detectionGoodId=detectionGoodId;
    }
}
