/*
 * Contract for loading one doctor, chosen by id, for an activity.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

public interface DoctorPresenter {
    void getDoctor(Activity activity,String id);
}
