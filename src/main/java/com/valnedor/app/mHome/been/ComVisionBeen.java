/*
 * Carries one member's vision record as a mutable, Serializable object: member identity, age and
 * sex, order fields, an amount, per-eye summary values and two lists of per-eye detail rows. Left
 * and right detail rows are separate nested classes with identical fields, so a list typed for one
 * side cannot hold rows of the other. Every setter stores the reference it is given, so a list
 * passed to setLeftEyeDetails or setRightEyeDetails stays shared with the caller, and later
 * changes to it show through the getter. Java serialization of the whole object succeeds only if
 * the list implementations it holds are serializable too; the row classes are.
 */
package com.valnedor.app.mHome.been;

import java.io.Serializable;
import java.util.List;

public class ComVisionBeen implements Serializable {

    private String orderChannel;
    private String distance;
    /**
     * The per-eye summary values are kept as Strings, so no numeric parsing, rounding or range
     * check happens here, and they are null until set.
     */
    private String leftEyeVisionCs;
    private String leftEyeVisionIs;
    /**
     * Age, sex, nakedEye and orderSource are ints that default to 0 when never set, so a stored 0
     * cannot be told apart from a value that was never supplied.
     */
    private int memberAge;
    private String memberId;
    private String memberName;
    private int memberSex;
    private int nakedEye;
    private int orderSource;
    private String rightEyeVisionCs;
    private String rightEyeVisionIs;
    /**
     * The amount is a String here, unlike the double in ConsultReportBeen, so whatever formatting
     * the caller used is kept exactly as given.
     */
    private String totalAmount;
    private String userId;
    /**
     * Both detail lists are null until set, so readers must handle null as well as an empty list.
     */
    private List<LeftEyeDetailsBean> leftEyeDetails;
    private List<RightEyeDetailsBean> rightEyeDetails;

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getLeftEyeVisionCs() {
        return leftEyeVisionCs;
    }

    public void setLeftEyeVisionCs(String leftEyeVisionCs) {
        this.leftEyeVisionCs = leftEyeVisionCs;
    }

    public String getLeftEyeVisionIs() {
        return leftEyeVisionIs;
    }

    public void setLeftEyeVisionIs(String leftEyeVisionIs) {
        this.leftEyeVisionIs = leftEyeVisionIs;
    }

    public int getMemberAge() {
        return memberAge;
    }

    public void setMemberAge(int memberAge) {
        this.memberAge = memberAge;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(int memberSex) {
        this.memberSex = memberSex;
    }

    public int getNakedEye() {
        return nakedEye;
    }

    public void setNakedEye(int nakedEye) {
        this.nakedEye = nakedEye;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public String getRightEyeVisionCs() {
        return rightEyeVisionCs;
    }

    public void setRightEyeVisionCs(String rightEyeVisionCs) {
        this.rightEyeVisionCs = rightEyeVisionCs;
    }

    public String getRightEyeVisionIs() {
        return rightEyeVisionIs;
    }

    public void setRightEyeVisionIs(String rightEyeVisionIs) {
        this.rightEyeVisionIs = rightEyeVisionIs;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<LeftEyeDetailsBean> getLeftEyeDetails() {
        return leftEyeDetails;
    }

    public void setLeftEyeDetails(List<LeftEyeDetailsBean> leftEyeDetails) {
        this.leftEyeDetails = leftEyeDetails;
    }

    public List<RightEyeDetailsBean> getRightEyeDetails() {
        return rightEyeDetails;
    }

    public void setRightEyeDetails(List<RightEyeDetailsBean> rightEyeDetails) {
        this.rightEyeDetails = rightEyeDetails;
    }

    /**
     * Left-eye detail row; its fields and accessors match RightEyeDetailsBean one for one, and
     * keeping the two matched means changing both classes together.
     */
    public static class LeftEyeDetailsBean implements Serializable {

        /**
         * crrect is spelled this way in the field and in getCrrect and setCrrect; renaming it
         * changes the property name in both row classes only if done in each.
         */
        private int crrect;
        private int error;
        private String visionCs;
        private String visionIs;

        public int getCrrect() {
            return crrect;
        }

        public void setCrrect(int crrect) {
            this.crrect = crrect;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getVisionCs() {
            return visionCs;
        }

        public void setVisionCs(String visionCs) {
            this.visionCs = visionCs;
        }

        public String getVisionIs() {
            return visionIs;
        }

        public void setVisionIs(String visionIs) {
            this.visionIs = visionIs;
        }
    }

    /**
     * Right-eye detail row with the same four fields as LeftEyeDetailsBean; the two are unrelated
     * types, so neither can be assigned where the other is expected.
     */
    public static class RightEyeDetailsBean implements Serializable {

        private int crrect;
        private int error;
        private String visionCs;
        private String visionIs;

        public int getCrrect() {
            return crrect;
        }

        public void setCrrect(int crrect) {
            this.crrect = crrect;
        }

        public int getError() {
            return error;
        }

        public void setError(int error) {
            this.error = error;
        }

        public String getVisionCs() {
            return visionCs;
        }

        public void setVisionCs(String visionCs) {
            this.visionCs = visionCs;
        }

        public String getVisionIs() {
            return visionIs;
        }

        public void setVisionIs(String visionIs) {
            this.visionIs = visionIs;
        }
    }
}
