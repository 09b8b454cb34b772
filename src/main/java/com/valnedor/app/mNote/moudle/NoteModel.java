/*
 * Declares the request that loads a user's note categories and reports the result through the
 * listener.
 */
package com.valnedor.app.mNote.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

public interface NoteModel {
    void noteTypeList(Activity activity, boolean isShowDialog, String uid, final OnHomeFinishedListener listener);
}
