/*
 * Contract for asking that course data be loaded for an activity.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

public interface CoursePresenter {
    void getcourse(Activity activity);
}
