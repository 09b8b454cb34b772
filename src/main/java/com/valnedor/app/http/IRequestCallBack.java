package com.valnedor.app.http;

/**
 * Result of a request: success with the envelope's data, or failure with the HTTP status
 * (0 when no answer arrived), the message, the data and the envelope's code.
 */
public interface IRequestCallBack {
    void success(String data, String msg);

    void failed(int httpCode, String msg, String data, String code);
}
