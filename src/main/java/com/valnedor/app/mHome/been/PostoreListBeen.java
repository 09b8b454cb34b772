/*
 * A status code and message around a list of member entries. Each entry has height and weight as
 * doubles and an isDefault flag, which is its only settable field, so callers can change the
 * default entry in place. Nothing checks that exactly one entry is the default.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class PostoreListBeen {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String memberName;
        private int memberSex;
        private int age;
        private double height;
        private double weight;
        /**
         * isDefault is an int and not a boolean, and it reads as 0 when absent.
         */
        private int isDefault;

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

        public double getHeight() {
            return height;
        }

        public double getWeight() {
            return weight;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }
    }
}
