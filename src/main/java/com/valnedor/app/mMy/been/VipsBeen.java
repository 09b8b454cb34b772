/*
 * Holds the parsed membership state: a vip code, a due time, and one entry per module with the
 * free tests left.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/** The user's membership and the free tests left. */
public class VipsBeen {

    private int code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /** 0 not a member. */
        private int vip;
        /**
         * Raw String, not parsed, so comparing it with the current time needs a parse first.
         */
        private String dueTime;
        private List<UserComboSurplusListBean> userComboSurplusList;

        public int getVip() {
            return vip;
        }

        public String getDueTime() {
            return dueTime;
        }

        public List<UserComboSurplusListBean> getUserComboSurplusList() {
            return userComboSurplusList;
        }

        public static class UserComboSurplusListBean {

            /**
             * Module code that tells which module the itemValue count belongs to.
             */
            private int itemModule;
            /** Free tests left for that module. */
            private int itemValue;

            public int getItemModule() {
                return itemModule;
            }

            public int getItemValue() {
                return itemValue;
            }
        }
    }
}
