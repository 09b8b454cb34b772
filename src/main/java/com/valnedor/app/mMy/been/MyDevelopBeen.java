/*
 * Holds a response with a code, a message and a DataBean pairing the tester's latest test info
 * (height, weight, age and date) with a BMI analysis. Unlike some sibling beans, code has a
 * getter, so callers can check it before reading data.
 */
package com.valnedor.app.mMy.been;

/** The latest growth test of the current tester. */
public class MyDevelopBeen {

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

        /** Null when the tester has no growth test yet. */
        private TestInfoBean testInfo;
        /**
         * May be null as well; each getter returns its field unchecked.
         */
        private BmiAnalysisBean bmiAnalysis;

        public TestInfoBean getTestInfo() {
            return testInfo;
        }

        public BmiAnalysisBean getBmiAnalysis() {
            return bmiAnalysis;
        }

        public static class TestInfoBean {

            private double height;
            private double weight;
            /**
             * An int, so 0 when not set; height and weight are 0.0 likewise.
             */
            private int age;
            private String createDate;

            public double getHeight() {
                return height;
            }

            public double getWeight() {
                return weight;
            }

            public int getAge() {
                return age;
            }

            public String getCreateDate() {
                return createDate;
            }
        }

        public static class BmiAnalysisBean {

            /** BMI from age 6, a Z score below. */
            private double bmiValue;

            public double getBmiValue() {
                return bmiValue;
            }
        }
    }
}
