/*
 * Declares loading one topic's detail by id, plus a teardown hook.
 */
package com.valnedor.app.mSpecial.presenter;

import android.app.Activity;

public interface SpecialDetailPresenter {
    void specialDetail(Activity activity, boolean isDialogMode, String id);
    void onDestroy();
}
