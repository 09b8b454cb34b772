package com.valnedor.app.net;

/**
 * 处理返回参数
 *
 * @param <T>
 */
public interface ApiDataCallBack<T> {

    /**
     * 返回正常
     */
    void onSuccess(T t);

    /**
     * Receives the failure code and the message, both as strings.
     */
    void onError(String code, String errorMsg);
}
