/*
 * Holds three int values that are set once in the constructor; the class has no getters or
 * setters, so they cannot be changed afterwards.
 */
package com.valnedor.app.mHome.been;

public class ClickeBeen {

    private int platform;
    private int type;
    private int sonType;



    public ClickeBeen(int platform, int type, int sonType) {
        this.platform = platform;
        this.type = type;
        this.sonType = sonType;
    }
}
