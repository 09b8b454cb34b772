/*
 * Holds the fields of one consult report as a mutable object with a getter and setter per field
 * and only the implicit no-argument constructor. Nothing is validated or derived: ints start at 0,
 * Strings at null and totalAmount at 0.0 until set.
 */
package com.valnedor.app.mHome.been;

public class ConsultReportBeen {

    private String title;
    private int source;
    private String tbUserId;
    /**
     * totalAmount is a double here, so a sum such as 0.1 + 0.2 is stored as 0.30000000000000004
     * rather than an exact decimal; other classes in this package keep amounts as Strings or
     * BigDecimal.
     */
    private double totalAmount;
    private int orderSource;
    /**
     * consultType, modelType, source and orderSource are plain ints with no range check, so any
     * int is accepted.
     */
    private int consultType;
    private String content;
    private String orderChannel;
    private String author;
    private String firstLevelClass;
    private String imgUrl;
    private int modelType;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(String orderChannel) {
        this.orderChannel = orderChannel;
    }

    public int getConsultType() {
        return consultType;
    }

    public void setConsultType(int consultType) {
        this.consultType = consultType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFirstLevelClass() {
        return firstLevelClass;
    }

    public void setFirstLevelClass(String firstLevelClass) {
        this.firstLevelClass = firstLevelClass;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTbUserId() {
        return tbUserId;
    }

    public void setTbUserId(String tbUserId) {
        this.tbUserId = tbUserId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
