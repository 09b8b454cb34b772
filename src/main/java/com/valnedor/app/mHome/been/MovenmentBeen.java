/*
 * Collects thirteen values through setters and has no getters, so its content is read only
 * reflectively. Unset Strings stay null, and unset ints and the double stay 0. Age and birthday
 * are stored side by side, and neither is derived from the other, so they can disagree.
 */
package com.valnedor.app.mHome.been;

public class MovenmentBeen {
    private String userId;
    private String description;
    private String fileUrl;
    private int postureType;
    private int orderSource;
    private double totalAmount;
    private String orderChannel;
    private String memberId;
    private String name;
    /**
     * sex, age and height are ints here, while FunctionDeteBeen holds its matching values as
     * Strings.
     */
    private int sex;
    private int age;
    private String birthday;
    private int height;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setPostureType(int postureType) {
        this.postureType = postureType;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * A double total may not hold a decimal amount exactly.
     */
    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Age is stored as given and is never checked against birthday.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
