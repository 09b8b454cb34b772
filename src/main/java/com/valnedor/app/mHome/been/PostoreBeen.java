/*
 * A status code and message around one member record with both age and birthday, int height and
 * weight, and a String bmiValue. Nothing here writes any field, so each value stays null or 0
 * unless the object is filled reflectively.
 */
package com.valnedor.app.mHome.been;

public class PostoreBeen {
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
        private int memberSex;
        /**
         * Age and birthday are both kept as received; neither is worked out from the other.
         */
        private int age;
        private String birthday;
        /**
         * Height and weight are ints, while PostoreListBeen holds them as doubles, so the same
         * values can come back with different precision.
         */
        private int height;
        private int weight;
        private String bmiValue;

        public String getId() {
            return id;
        }

        public String getMemberName() {
            return memberName;
        }

        public int getMemberSex() {
            return memberSex;
        }

        public int getAge() {
            return age;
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
    }
}
