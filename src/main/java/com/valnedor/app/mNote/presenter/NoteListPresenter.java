/*
 * Declares the note-list screen's requests: loading categories, reloading the list, and a destroy
 * hook.
 */
package com.valnedor.app.mNote.presenter;

import android.app.Activity;

public interface NoteListPresenter {
    void getNoteTypeList(Activity activity, boolean isShowDialog);
    void noteList(int page, int type, String title, String describes);
    void onDestroy();
}
