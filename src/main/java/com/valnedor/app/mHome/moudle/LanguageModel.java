/*
 * Contract for loading the archive list and reporting it to an OnHomeFinishedListener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface LanguageModel {
    void languageType(Activity mActivity, OnHomeFinishedListener listener);
}
