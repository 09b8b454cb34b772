/*
 * A status code and message around a list of groups, each with text fields and two prices. The
 * prices use BigDecimal, unlike the doubles in other beans here, so decimal amounts are kept
 * exactly.
 */
package com.valnedor.app.mHome.been;

import java.math.BigDecimal;
import java.util.List;

public class NutritionBeen {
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
        private String groupName;
        private String groupCode;
        private String icon;
        private String describe;
        private String remark;
        /**
         * Either price may be null when absent, and compareTo must be used for equality, since
         * equals also compares scale, so 1.0 and 1.00 differ under equals.
         */
        private BigDecimal price;
        private BigDecimal preferentialPrice;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupCode() {
            return groupCode;
        }

        public String getIcon() {
            return icon;
        }

        public String getDescribe() {
            return describe;
        }

        public String getRemark() {
            return remark;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getPreferentialPrice() {
            return preferentialPrice;
        }
    }
}
