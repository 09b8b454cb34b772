/*
 * Wraps a status code and message around a single member record. Nothing here assigns a field, so
 * a missing record leaves getData() null, and missing numbers read as 0.
 */
package com.valnedor.app.mHome.been;

public class DetectionuserBeen {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String memberName;
        /**
         * memberSex is an int here, while the request beans in this package send it as a String,
         * so a conversion is needed between them.
         */
        private int memberSex;
        private String birthday;
        /**
         * Height and weight are whole numbers; any fraction in the source would not fit these
         * ints.
         */
        private int height;
        private int weight;
        /**
         * bmiValue is stored as received and is never computed here from height or weight.
         */
        private String bmiValue;
        private String medicalHistory;

        public String getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getMemberSex() {
            return memberSex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getHeight() {
            return height;
        }

        public int getWeight() {
            return weight;
        }

        public String getBmiValue() {
            return bmiValue;
        }

        public String getMedicalHistory() {
            return medicalHistory;
        }
    }
}
