package com.valnedor.app.pay.been;

/**
 * Alipay order answer. data is the signed order string handed to PayTask.payV2.
 */
public class AlipayBeen {

    private int code;
    private String msg;
    private String data;

    public String getData() {
        return data;
    }
}
