/*
 * Contract for fetching one page of level detail records, reported to an OnHomeFinishedListener.
 */
package com.valnedor.app.base.response;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface LevelModel {
    void levelExpdetailData(Activity activity,int page,int pagenum,boolean isShowLoading, OnHomeFinishedListener onHomeFinishedListener);
}
