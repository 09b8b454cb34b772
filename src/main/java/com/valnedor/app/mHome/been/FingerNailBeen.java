/*
 * Nine String values are set once by the constructor, with no accessors afterwards, so they are
 * read only by reflection.
 */
package com.valnedor.app.mHome.been;

public class FingerNailBeen {
    private String userId;
    private String description;
    private String imgUrl;
    /**
     * orderSource is a String here, while BodydevelopBeen and FunctionDeteBeen hold it as an int,
     * so callers must convert the value to suit each class.
     */
    private String orderSource;
    private String orderChannel;
    private String memberId;
    private String birthday;
    private String memberSex;
    private String memberName;

    /**
     * Every parameter is a String, so an argument given in the wrong position still compiles.
     */
    public FingerNailBeen(String userId, String description, String imgUrl, String orderSource, String orderChannel, String memberId, String birthday, String memberSex, String memberName) {
        this.userId = userId;
        this.description = description;
        this.imgUrl = imgUrl;
        this.orderSource = orderSource;
        this.orderChannel = orderChannel;
        this.memberId = memberId;
        this.birthday = birthday;
        this.memberSex = memberSex;
        this.memberName = memberName;
    }
}
