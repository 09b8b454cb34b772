/*
 * Holds the values of one registration request: mobile, captcha, landingSource and model, with a
 * getter and setter for each.
 */
package com.valnedor.app.mHome.been;

public class RegistBeen {
    private String mobile;
    private String captcha;
    private int landingSource;
    private String model;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public int getLandingSource() {
        return landingSource;
    }

    public void setLandingSource(int landingSource) {
        this.landingSource = landingSource;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The only constructor takes all four values, so there is no no-argument form; mobile and
     * captcha are adjacent Strings, and swapping them compiles without error.
     */
    public RegistBeen(String mobile, String captcha, int landingSource, String model) {
        this.mobile = mobile;
        this.captcha = captcha;
        this.landingSource = landingSource;
        this.model = model;
    }
}
