/*
 * Connects the add-category screen to NoteAddTypeModelImpl. Each request passes this object as the
 * listener, and the type code of the result picks the view callback: 1 for an upload, 2 for a
 * created category. Upload data goes to the view as the raw response string. Failures reach the
 * user only through the toast the model shows, because onFailed here does nothing.
 */
package com.valnedor.app.mNote.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mNote.moudle.NoteAddTypeModelImpl;
import com.valnedor.app.mNote.view.NoteTypeAddView;

import java.io.File;

public class NoteAddTypePresenterImpl implements NoteAddTypePresenter, OnHomeFinishedListener {

    private NoteAddTypeModelImpl noteAddTypeModel;
    private NoteTypeAddView mView;
    private Activity mActivity;

    public NoteAddTypePresenterImpl(NoteTypeAddView view) {
        this.mView = view;
        // The model is created once per presenter and keeps no state between calls.
        noteAddTypeModel = new NoteAddTypeModelImpl();
    }
    @Override
    public void addNoteType(Activity activity, boolean isShowDialog, String title, String describes, String img) {
        this.mActivity = activity;
        noteAddTypeModel.addNoteType(activity,isShowDialog,title,describes,img,this);
    }

    @Override
    public void uploadNoteType(Activity activity, boolean isShowDialog, int page, File file) {
        this.mActivity = activity;
        noteAddTypeModel.uploadNoteType(activity,isShowDialog,page,file,this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(int type, int page, String data) {
        // These type codes must match the ones NoteAddTypeModelImpl passes. Any other value is
        // ignored.
        switch (type) {
            case 1:
                // The raw upload response is passed on unparsed, so the view must extract whatever
                // it needs from it.
                mView.upLoadSuccess(data);
                break;
            case 2:
                mView.addNoteTypeSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailed(int type, int code, String error) {

    }

    @Override
    public void getSuccess(String data) {

    }
}
