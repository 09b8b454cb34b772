/*
 * Loads the first page of note categories with a GET request and passes the raw response to the
 * listener under type code 1, the code NotePresenterImpl switches on.
 */
package com.valnedor.app.mNote.moudle;

import android.app.Activity;
import android.text.TextUtils;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.util.LogUtils;

import java.util.HashMap;

public class NoteModelImpl implements NoteModel {
    @Override
    public void noteTypeList(Activity activity, boolean isShowDialog, String uid, final OnHomeFinishedListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // A null or empty uid leaves userId out of the query instead of sending a blank value.
        if (!TextUtils.isEmpty(uid)) {
            map.put("userId",uid);
        }
        // Page and limit are fixed at 1 and 10, whatever the caller wants.
        map.put("page",String.valueOf(1));
        map.put("limit",String.valueOf(10));
        HttpRequestPresenter.getInstance().requestGet(0,(BaseActivity) activity, isShowDialog, "https://api.example/app/note/category/v1.0?",map, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                LogUtils.e(data);
                listener.onSuccess(1,1,data);
            }

            @Override
            public void failed(int code, String message, String data, String errorCode) {
                // Unlike the add-type model, this shows no toast, so the presenter decides what
                // the user sees.
                listener.onFailed(1,code,message);
            }
        });
    }
}
