/*
 * Contract for presenters: getInfo starts loading for an activity, onDestroy tears down.
 */
package com.valnedor.app.base.presenter;

import android.app.Activity;

public interface BodyReaderPresenter {
        void getInfo(Activity activity, boolean isShowLoading);
        void onDestroy();
    }
