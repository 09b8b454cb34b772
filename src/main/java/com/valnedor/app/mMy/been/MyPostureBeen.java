/*
 * Holds one parsed posture answer: a code plus data, where data pairs a TotalBean of six
 * per-region counts with a list of ListBean problem entries. The nesting follows the answer, so a
 * reader goes getData, then getTotal or getList. No setters or constructors are declared, so the
 * fields are filled from outside, as a reflective JSON parser does, and are read only through
 * getters.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

/**
 * The latest posture result of the current tester: problems and counts per body region.
 */
public class MyPostureBeen {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Null until set, so a reader must check it before calling getTotal or getList.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private TotalBean total;
        private List<ListBean> list;

        public TotalBean getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Any count that is never set reads as 0, the int default, and cannot be told apart from a
         * real zero.
         */
        public static class TotalBean {

            private int gupen;
            private int jianbu;
            private int qugan;
            private int toujin;
            private int xibu;
            private int zubu;

            public int getGupen() {
                return gupen;
            }

            public int getJianbu() {
                return jianbu;
            }

            public int getQugan() {
                return qugan;
            }

            public int getToujin() {
                return toujin;
            }

            public int getXibu() {
                return xibu;
            }

            public int getZubu() {
                return zubu;
            }
        }

        public static class ListBean {

            private String problem;
            /** "轻度", "中度" or "重度". */
            private String result;
            private String risk;
            private String proposal;
            private String contrast;
            /**
             * Kept as the raw String; nothing here parses it or checks its format.
             */
            private String createDate;

            public String getProblem() {
                return problem;
            }

            public String getResult() {
                return result;
            }

            public String getRisk() {
                return risk;
            }

            public String getProposal() {
                return proposal;
            }

            public String getContrast() {
                return contrast;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
