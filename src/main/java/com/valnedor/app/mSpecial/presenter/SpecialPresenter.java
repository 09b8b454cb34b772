/*
 * Declares the topic screen's actions: an initial list load, later paged loads, a detail fetch by
 * id, and teardown.
 */
package com.valnedor.app.mSpecial.presenter;

import android.app.Activity;

public interface SpecialPresenter {
    void getInfo(Activity activity, boolean isDialogMode);
    void specialList(int page, int limit,String orderField,String order);
    void specialDetail(Activity activity, boolean isDialogMode, String ec);
    void onDestroy();
}
