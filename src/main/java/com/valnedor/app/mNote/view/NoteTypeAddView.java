/*
 * Callbacks through which the add-category presenter reports creation and upload results.
 */
package com.valnedor.app.mNote.view;

public interface NoteTypeAddView {
    void addNoteTypeSuccess();
    void upLoadSuccess(String data);
}
