/*
 * Wraps one boolean flag, pw; the no-argument constructor leaves it false, the other sets it.
 */
package com.valnedor.app.mHome.been;

public class HasBeen {
    private boolean pw;

    public HasBeen() {
    }

    public boolean isPw() {
        return pw;
    }

    public void setPw(boolean pw) {
        this.pw = pw;
    }

    public HasBeen(boolean pw) {
        this.pw = pw;
    }
}
