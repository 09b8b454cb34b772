/*
 * Contract for loading the doctor list and reporting it to an OnHomeFinishedListener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface DoctorListModel {

    void doctorType(Activity mActivity, OnHomeFinishedListener listener);
}
