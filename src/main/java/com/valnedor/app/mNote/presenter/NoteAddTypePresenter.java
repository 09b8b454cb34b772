/*
 * Declares what the add-category screen asks for: creating a category, uploading an image file,
 * and a destroy hook.
 */
package com.valnedor.app.mNote.presenter;

import android.app.Activity;

import java.io.File;

public interface NoteAddTypePresenter {
    void addNoteType(Activity activity, boolean isShowDialog, String title, String describes, String img);
    void uploadNoteType(Activity activity, boolean isShowDialog, int page, File file);
    void onDestroy();
}
