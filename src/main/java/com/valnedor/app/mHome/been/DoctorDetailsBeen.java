/*
 * One doctor's details as a flat object with no status wrapper. Its fields are only ever read,
 * never written in Java code.
 */
package com.valnedor.app.mHome.been;

public class DoctorDetailsBeen {
    private String id;
    private String name;
    private String avatar;
    private String summary;
    /**
     * responseTime is kept as received text and is not parsed into a duration.
     */
    private String responseTime;
    private double price;
    private double discountPrice;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSummary() {
        return summary;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }
}
