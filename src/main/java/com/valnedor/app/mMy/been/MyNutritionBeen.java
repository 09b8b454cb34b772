package com.valnedor.app.mMy.been;

/**
 * The latest nutrition assessment of the current tester; grades are 0 when not assessed.
 */
public class MyNutritionBeen {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** Empty when there is no assessment. */
        private String createDate;
        private int ssjgGrade;
        private int ysdyhGrade;
        private int xgjkdGrade;
        private int yysqfGrade;

        public String getCreateDate() {
            return createDate;
        }

        public int getSsjgGrade() {
            return ssjgGrade;
        }

        public int getYsdyhGrade() {
            return ysdyhGrade;
        }

        public int getXgjkdGrade() {
            return xgjkdGrade;
        }

        public int getYysqfGrade() {
            return yysqfGrade;
        }
    }
}
