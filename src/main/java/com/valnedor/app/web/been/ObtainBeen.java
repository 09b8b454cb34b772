/*
 * Holds an order request payload: a nested DataBean with history and injury text, order channel,
 * testid, remark and four integer order values, plus the top-level iosproductId and body strings.
 * Every member is a plain getter and setter pair with no checks or conversion, so values pass
 * through exactly as set. Fields never assigned read back as null for strings and 0 for ints.
 */
package com.valnedor.app.web.been;

public class ObtainBeen {

    /**
     * Stays null until setData is called; getData never creates a DataBean on demand.
     */
    private DataBean data;
    private String iosproductId;
    private String body;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getIosproductId() {
        return iosproductId;
    }

    public void setIosproductId(String iosproductId) {
        this.iosproductId = iosproductId;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Static nested class, so a DataBean can be built and filled on its own before setData
     * attaches it to the outer payload.
     */
    public static class DataBean {

        private String currentMedicalHistory;
        private String familyGeneticHistory;
        private String orderChannel;
        /**
         * orderSource, orderType and payType are bare ints with no range checks; 0 is both the
         * default and a storable value, so an unset field cannot be told apart from an explicit 0.
         */
        private int orderSource;
        private int orderType;
        private int payType;
        private String remark;
        private String sportHistory;
        private String sportsInjuries;
        /**
         * testid is free text; no format or emptiness check is applied here.
         */
        private String testid;
        /**
         * Stored as a whole int with no fractional part. The amount is kept exactly as set,
         * including a negative value, and nothing here ties it to payType or orderType.
         */
        private int totalAmount;

        public String getOrderChannel() {
            return orderChannel;
        }

        public void setOrderChannel(String orderChannel) {
            this.orderChannel = orderChannel;
        }

        public String getTestid() {
            return testid;
        }

        public void setTestid(String testid) {
            this.testid = testid;
        }

        public String getSportHistory() {
            return sportHistory;
        }

        public void setSportHistory(String sportHistory) {
            this.sportHistory = sportHistory;
        }

        public String getFamilyGeneticHistory() {
            return familyGeneticHistory;
        }

        public void setFamilyGeneticHistory(String familyGeneticHistory) {
            this.familyGeneticHistory = familyGeneticHistory;
        }

        public String getCurrentMedicalHistory() {
            return currentMedicalHistory;
        }

        public void setCurrentMedicalHistory(String currentMedicalHistory) {
            this.currentMedicalHistory = currentMedicalHistory;
        }

        public String getSportsInjuries() {
            return sportsInjuries;
        }

        public void setSportsInjuries(String sportsInjuries) {
            this.sportsInjuries = sportsInjuries;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(int orderSource) {
            this.orderSource = orderSource;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }
    }
}
