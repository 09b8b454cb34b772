/*
 * Contract for loading one doctor's details by id and reporting them to an OnHomeFinishedListener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface DoctorModel {

    void doctorType(Activity mActivity, String doctor_id, OnHomeFinishedListener listener);
}
