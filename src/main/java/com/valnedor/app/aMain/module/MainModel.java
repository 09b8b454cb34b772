/*
 * Declares the single logout operation, whose outcome is reported asynchronously to the given
 * listener.
 */
package com.valnedor.app.aMain.module;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface MainModel {
    void mainLoginOut(Activity activity, boolean isShowLoad,OnHomeFinishedListener onHomeFinishedListener);
}
