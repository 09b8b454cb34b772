/*
 * Contract for the home screen's two loads, banners and doctors, each reporting through an
 * OnHomeFinishedListener.
 */
package com.valnedor.app.mHome.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface HomeModel {

    void bannerType(Activity mActivity, final OnHomeFinishedListener listener);
    void doctorType(Activity mActivity, final OnHomeFinishedListener listener);

}
