/*
 * Contract for asking that language data be loaded for an activity.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

public interface LanguagePresenter {
    void getlanguage(Activity activity);
}
