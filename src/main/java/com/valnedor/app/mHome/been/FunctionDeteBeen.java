/*
 * Built step by step through setters and then read only by reflection, since it has no getters.
 * Every field stays null or 0 until its setter is called, so a caller that skips one leaves that
 * value empty. Height and weight are Strings here, but they are ints in MovenmentBeen, and
 * orderSource is an int here but a String in FingerNailBeen.
 */
package com.valnedor.app.mHome.been;

import java.util.List;

public class FunctionDeteBeen {
    private String memberId;
    private String memberName;
    private String memberSex;
    private String birthday;
    private String height;
    private String weight;
    private String userId;
    private int orderSource;
    /**
     * totalAmount is a double and may not match a decimal amount exactly.
     */
    private double totalAmount;
    private String orderChannel;
    private List<OptListBean> optList;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list still
     * show in this object.
     */
    public void setOptList(List<OptListBean> optList) {
        this.optList = optList;
    }

    /**
     * One answered item: two Strings and an int score, all set through setters, with no getters.
     */
    public static class OptListBean {
        private String item;
        private String problem;
        private int score;

        public void setItem(String item) {
            this.item = item;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setScore(int score) {
            this.score = score;
        }
    }
}
