package com.valnedor.app.web.been;

/** Bridge message from the article page: flag picks which screen to open. */
public class WebNutritBeen {

    private int flag;

    public int getFlag() {
        return flag;
    }
}
