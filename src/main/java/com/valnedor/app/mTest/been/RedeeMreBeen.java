/*
 * Read-only envelope whose data is a list of redeem entries, each holding its creation date and
 * code as raw strings; data stays null unless filled.
 */
package com.valnedor.app.mTest.been;

import java.util.List;

/** The user's redeem records. */
public class RedeeMreBeen {

    private int code;
    private String msg;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String createDate;
        private String redeemCode;

        public String getCreateDate() {
            return createDate;
        }

        public String getRedeemCode() {
            return redeemCode;
        }
    }
}
