/*
 * Holds twelve values that the constructor sets once, in the same order as the fields are
 * declared. There are no getters or setters, so after construction the fields can only be read by
 * reflection, for example when the object is serialized. Height, weight and waist are all Strings
 * here, while orderSource and orderType are ints.
 */
package com.valnedor.app.mHome.been;

public class BodydevelopBeen {
    private String birthday;
    private String height;
    private String memberName;
    private String memberSex;
    private String itemName;
    private int orderSource;
    private int orderType;
    private String userId;
    private String waist;
    private String weight;
    private String memberId;
    private String orderChannel;

    /**
     * Ten of the twelve parameters are Strings, so swapping two neighbours, such as waist and
     * weight, still compiles and silently stores the values under the wrong names.
     */
    public BodydevelopBeen(String birthday, String height, String memberName, String memberSex, String itemName, int orderSource, int orderType, String userId, String waist, String weight, String memberId, String orderChannel) {
        this.birthday = birthday;
        this.height = height;
        this.memberName = memberName;
        this.memberSex = memberSex;
        this.itemName = itemName;
        this.orderSource = orderSource;
        this.orderType = orderType;
        this.userId = userId;
        this.waist = waist;
        this.weight = weight;
        this.memberId = memberId;
        this.orderChannel = orderChannel;
    }
}
