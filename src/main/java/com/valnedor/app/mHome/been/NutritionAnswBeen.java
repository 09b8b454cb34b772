/*
 * A status code and message around a list of questions. Each question has a group, a name, a sort
 * position, a type and a list of options. Each option holds ten Strings plus one checked flag, and
 * that flag is the only mutable value. The numeric-looking option fields are Strings, so callers
 * must parse them. Because nothing sets the fields in Java code, absent values read as null, and
 * checked reads as false.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class NutritionAnswBeen {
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
        private String ruleId;
        private String itemGroup;
        private String itemName;
        /**
         * itemSort is an int, but nothing here orders the list by it; the data keeps the order in
         * which it was received.
         */
        private int itemSort;
        /**
         * itemType reads as 0 when it is absent.
         */
        private int itemType;
        private List<OptListBean> optList;

        public String getRuleId() {
            return ruleId;
        }

        public String getItemGroup() {
            return itemGroup;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemSort() {
            return itemSort;
        }

        public int getItemType() {
            return itemType;
        }

        public List<OptListBean> getOptList() {
            return optList;
        }

        public static class OptListBean {
            private String id;
            /**
             * itemOptiont and optiont are two separate Strings with near-identical names, and the
             * class does not relate them.
             */
            private String itemOptiont;
            private String optiont;
            private String itemOptiontValue;
            /**
             * The fraction is a String, so a value like "2" must be parsed before it can be
             * summed, and a blank or non-numeric value fails at that parse.
             */
            private String itemOptiontFraction;
            private String itemOptiontResult;
            private String resultValue;
            private String resultLevel;
            /**
             * The name option_tip uses an underscore, unlike its neighbours, so a reflective
             * mapping must match it exactly.
             */
            private String option_tip;
            private String picture;
            /**
             * checked starts false unless the source sets it and can be flipped through
             * setChecked, for example as an option is picked.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getItemOptiont() {
                return itemOptiont;
            }

            public String getOptiont() {
                return optiont;
            }

            public String getItemOptiontValue() {
                return itemOptiontValue;
            }

            public String getItemOptiontFraction() {
                return itemOptiontFraction;
            }

            public String getItemOptiontResult() {
                return itemOptiontResult;
            }

            public String getResultValue() {
                return resultValue;
            }

            public String getResultLevel() {
                return resultLevel;
            }

            public String getOption_tip() {
                return option_tip;
            }

            public String getPicture() {
                return picture;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
