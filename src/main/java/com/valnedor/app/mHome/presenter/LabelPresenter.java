/*
 * Contract for asking that label data be loaded for an activity.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

public interface LabelPresenter {
    void getlabel(Activity activity);
}
