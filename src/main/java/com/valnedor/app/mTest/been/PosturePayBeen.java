package com.valnedor.app.mTest.been;

/** The posture record to pay for. */
public class PosturePayBeen {

    private String recordId;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
