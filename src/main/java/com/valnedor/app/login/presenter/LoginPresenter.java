/*
 * Declares the login presenter's teardown hook and two entry points that take the activity, a show
 * flag and, in the second, a code string.
 */
package com.valnedor.app.login.presenter;

import android.app.Activity;

public interface LoginPresenter {
    void onDestroy();
    void getInfo(Activity mActivity, boolean isVisable);
    void getUserInfo(Activity mActivity, boolean isVisable, String code);
}
