/*
 * Each field has its own getter and setter, so an instance is filled one field at a time and any
 * field never set reads as null.
 */
package com.valnedor.app.mTest.been;

/** One found posture problem, shown as an anchor on the body map. */
public class ProblemBeen {

    private String name;
    /** "重度", "中度" or "轻度". */
    private String result;
    /**
     * Stored as given; nothing here checks that it is a valid address.
     */
    private String url;
    private String fname;
    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
