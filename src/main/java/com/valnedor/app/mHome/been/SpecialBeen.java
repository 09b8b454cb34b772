/*
 * A text and an int image value, both read-only and never set here.
 */
package com.valnedor.app.mHome.been;

public class SpecialBeen {
    private String text;
    private int image;

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }
}
