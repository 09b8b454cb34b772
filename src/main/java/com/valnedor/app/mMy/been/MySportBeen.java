/*
 * Holds a response made of an int code, a message and a DataBean payload, and a nested record type
 * for the list that the payload carries. Every member is a plain field with a getter and a setter
 * and no checks, so whatever is set is returned as is. ConstitionFragment reads it in this order:
 * it checks getCode() against 0, takes getData().getSportTestlistMap(), hands that list to
 * MyPhysicAdapter and shows part of the first record's AddDate.
 */
package com.valnedor.app.mMy.been;

import java.util.List;

public class MySportBeen {

    /**
     * If code is never set it keeps the int default 0, which ConstitionFragment treats the same as
     * a successful response.
     */
    private int code;
    /**
     * May be null, but ConstitionFragment dereferences it whenever code is 0, so a response with
     * code 0 is expected to carry data.
     */
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of the response: a loosely typed proposedProjectsMap and the list of
     * SportTestlistMapBean records that fills the list screen.
     */
    public static class DataBean {

        /**
         * Typed as Object, so any stored value comes back with no declared structure, and a reader
         * must check and cast it itself.
         */
        private Object proposedProjectsMap;
        /**
         * Can be null or empty, and ConstitionFragment treats both cases as no data and hides the
         * list.
         */
        private List<SportTestlistMapBean> sportTestlistMap;

        public Object getProposedProjectsMap() {
            return proposedProjectsMap;
        }

        public void setProposedProjectsMap(Object proposedProjectsMap) {
            this.proposedProjectsMap = proposedProjectsMap;
        }

        public List<SportTestlistMapBean> getSportTestlistMap() {
            return sportTestlistMap;
        }

        public void setSportTestlistMap(List<SportTestlistMapBean> sportTestlistMap) {
            this.sportTestlistMap = sportTestlistMap;
        }

        /**
         * One record in sportTestlistMap. It holds mostly String values plus a double assessgrade
         * and the ints id and assessvalue, which read as 0.0 and 0 when never set.
         */
        public static class SportTestlistMapBean {

            /**
             * ConstitionFragment keeps only characters 0 to 9 of the first record's value, so that
             * AddDate must be non-null and at least 10 characters long. A 19-character value loses
             * its last 9 characters, and a 9-character value throws
             * StringIndexOutOfBoundsException.
             */
            private String AddDate;
            private String itemunitzh;
            private String memberage;
            private String assesslevel;
            private String itemunit;
            private String membersex;
            private String AssessGroup;
            private String itemtype;
            private double assessgrade;
            private String testid;
            private int id;
            private int assessvalue;
            private String assessstatus;
            private String membername;
            private String addsource;
            private String itemname;
            private String modelname;

            public String getAddDate() {
                return AddDate;
            }

            /**
             * The parameter shadows the capitalised field, so the this. prefix is what actually
             * stores the value.
             */
            public void setAddDate(String AddDate) {
                this.AddDate = AddDate;
            }

            public String getItemunitzh() {
                return itemunitzh;
            }

            public void setItemunitzh(String itemunitzh) {
                this.itemunitzh = itemunitzh;
            }

            public String getMemberage() {
                return memberage;
            }

            public void setMemberage(String memberage) {
                this.memberage = memberage;
            }

            public String getAssesslevel() {
                return assesslevel;
            }

            public void setAssesslevel(String assesslevel) {
                this.assesslevel = assesslevel;
            }

            public String getItemunit() {
                return itemunit;
            }

            public void setItemunit(String itemunit) {
                this.itemunit = itemunit;
            }

            public String getMembersex() {
                return membersex;
            }

            public void setMembersex(String membersex) {
                this.membersex = membersex;
            }

            public String getAssessGroup() {
                return AssessGroup;
            }

            public void setAssessGroup(String AssessGroup) {
                this.AssessGroup = AssessGroup;
            }

            public String getItemtype() {
                return itemtype;
            }

            public void setItemtype(String itemtype) {
                this.itemtype = itemtype;
            }

            public double getAssessgrade() {
                return assessgrade;
            }

            public void setAssessgrade(double assessgrade) {
                this.assessgrade = assessgrade;
            }

            public String getTestid() {
                return testid;
            }

            public void setTestid(String testid) {
                this.testid = testid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getAssessvalue() {
                return assessvalue;
            }

            public void setAssessvalue(int assessvalue) {
                this.assessvalue = assessvalue;
            }

            public String getAssessstatus() {
                return assessstatus;
            }

            public void setAssessstatus(String assessstatus) {
                this.assessstatus = assessstatus;
            }

            public String getMembername() {
                return membername;
            }

            public void setMembername(String membername) {
                this.membername = membername;
            }

            public String getAddsource() {
                return addsource;
            }

            public void setAddsource(String addsource) {
                this.addsource = addsource;
            }

            public String getItemname() {
                return itemname;
            }

            public void setItemname(String itemname) {
                this.itemname = itemname;
            }

            public String getModelname() {
                return modelname;
            }

            public void setModelname(String modelname) {
                this.modelname = modelname;
            }
        }
    }
}
