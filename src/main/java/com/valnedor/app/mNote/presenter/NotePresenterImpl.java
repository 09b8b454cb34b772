/*
 * Connects the note screen to NoteModelImpl. Both request methods load the category list using the
 * uid stored in SPUtils. Results tagged 1 close the view's refresh header or footer on success and
 * on failure alike. The activity passed to getNoteTypeList is kept so that later reloads can reuse
 * it.
 */
package com.valnedor.app.mNote.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mNote.moudle.NoteModelImpl;
import com.valnedor.app.mNote.view.NoteView;
import com.valnedor.app.util.SPUtils;

public class NotePresenterImpl implements NoteListPresenter, OnHomeFinishedListener {

    private Activity mActivity;
    private NoteModelImpl noteModel;
    private NoteView mNoteView;

    public NotePresenterImpl(NoteView mNoteView) {
        this.mNoteView = mNoteView;
        this.noteModel = new NoteModelImpl();
    }

    @Override
    public void getNoteTypeList(Activity activity, boolean isShowDialog) {
        // noteList reads this field, so getNoteTypeList must run before any noteList call.
        this.mActivity = activity;
        noteModel.noteTypeList(activity,isShowDialog, SPUtils.getInstance().getString("uid"),this);
    }

    @Override
    public void noteList(int page, int type, String title, String describes) {
        // The page, type, title and describes arguments are not passed on. Each call repeats the
        // first-page category request without a loading dialog.
        noteModel.noteTypeList(mActivity,false, SPUtils.getInstance().getString("uid"),this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(int type, int page, String data) {
        // Type 1 is the category list. The refresh header or footer is closed before the raw JSON
        // goes to the adapter.
        switch (type) {
            case 1:
                mNoteView.closeHeaderOrFooter();
                mNoteView.setNoteAdapter(data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int type, int code, String error) {
        // Closing on failure stops the refresh indicator from staying open after a failed request.
        if (type == 1) {
            mNoteView.closeHeaderOrFooter();
        }
    }

    @Override
    public void getSuccess(String data) {

    }
}
