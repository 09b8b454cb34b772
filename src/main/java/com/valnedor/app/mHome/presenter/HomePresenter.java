/*
 * Contract for the two home screen loads: banners and doctors.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

public interface HomePresenter {
    void getbanner(Activity activity);
    void getdoctor(Activity activity);
}
