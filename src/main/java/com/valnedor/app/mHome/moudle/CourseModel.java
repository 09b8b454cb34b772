/*
 * Contract for loading the course list and reporting it to an OnHomeFinishedListener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface CourseModel {

    void courseType(Activity mActivity, OnHomeFinishedListener listener);
}
