/*
 * Declares two network calls for note categories, creating one and uploading a file, each
 * reporting its result through the supplied listener.
 */
package com.valnedor.app.mNote.moudle;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;

import java.io.File;

public interface NoteAddTypeModel {
    void addNoteType(Activity activity, boolean isShowDialog, String title, String describes, String img, OnHomeFinishedListener listener);
    void uploadNoteType(Activity activity, boolean isShowDialog, int page, File file, OnHomeFinishedListener listener);
}
