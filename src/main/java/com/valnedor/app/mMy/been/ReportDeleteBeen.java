/*
 * Carries one long value, ids, through a plain getter and setter.
 */
package com.valnedor.app.mMy.been;

public class ReportDeleteBeen {

    private long ids;

    public long getIds() {
        return ids;
    }

    public void setIds(long ids) {
        this.ids = ids;
    }
}
