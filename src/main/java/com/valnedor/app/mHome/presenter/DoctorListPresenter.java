/*
 * Contract for asking that the doctor list be loaded for an activity.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

public interface DoctorListPresenter {
    void getdoctor(Activity activity);
}
