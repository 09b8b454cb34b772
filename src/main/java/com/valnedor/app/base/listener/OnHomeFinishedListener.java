package com.valnedor.app.base.listener;

/**
 * Result of a model request, handed back to its presenter. type tags which request answered;
 * the second int is the page (or a code) for successes and the error code for failures.
 */
public interface OnHomeFinishedListener {

    void onSuccess(int type, int page, String data);

    void onFailed(int type, int code, String msg);

    void getSuccess(String data);
}
