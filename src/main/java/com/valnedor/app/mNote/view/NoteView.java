/*
 * Callbacks the note presenter uses to stop refresh indicators and to hand over category JSON.
 */
package com.valnedor.app.mNote.view;

public interface NoteView {
    void closeHeaderOrFooter();
    void setNoteAdapter(String s);
}
