/*
 * A status code and message around a list of groups. Each group has a name and a list of options,
 * and each option has text, a score and a selection flag. Only the selection flag can be changed
 * after creation, so a screen can mark options in place while the rest stays read-only.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class FunQuestBeen {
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
        /**
         * The field name fristClass is kept as it is, since any reflective mapping relies on it.
         */
        private String fristClass;
        private List<OptListBean> optList;

        public String getFristClass() {
            return fristClass;
        }

        public List<OptListBean> getOptList() {
            return optList;
        }

        public static class OptListBean {
            private String opt;
            private String optDesc;
            /**
             * fraction is an int score, and it reads as 0 when absent.
             */
            private int fraction;
            /**
             * select starts false unless the source sets it, and setSelect is the only mutator
             * anywhere in this response tree.
             */
            private boolean select;

            public String getOpt() {
                return opt;
            }

            public String getOptDesc() {
                return optDesc;
            }

            public int getFraction() {
                return fraction;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
