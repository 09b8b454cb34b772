/*
 * Sends note-category requests through the shared HttpRequestPresenter singleton and turns each
 * callback into a listener call tagged with a type code: 1 for the file upload, 2 for category
 * creation. The page argument in every listener call is fixed at 1. On failure both operations
 * show the server message as a toast, and only the upload also shows a toast on success. The
 * activity must be a BaseActivity, because it is cast to one before each request.
 */
package com.valnedor.app.mNote.moudle;

import android.app.Activity;
import android.text.TextUtils;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.util.LogUtils;
import com.valnedor.app.util.SPUtils;
import com.valnedor.app.util.ToastUtils;

import java.io.File;
import java.util.HashMap;

public class NoteAddTypeModelImpl implements NoteAddTypeModel {

    @Override
    public void uploadNoteType(Activity activity, boolean isShowDialog, int page, File file, final OnHomeFinishedListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // The caller's page value is sent under the "type" field of the upload.
        map.put("type",String.valueOf(page));
        HttpRequestPresenter.getInstance().upload((BaseActivity) activity, "https://api.example/app/oss/v1.0/upload", isShowDialog, map,file, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                LogUtils.e(data);
                ToastUtils.showShort("上传成功");
                listener.onSuccess(1,1,data);
            }

            @Override
            public void failed(int code, String message, String data, String errorCode) {
                listener.onFailed(1, code, message);
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void addNoteType(Activity activity, boolean isShowDialog, String title, String describes, String img, final OnHomeFinishedListener listener) {
        HashMap<String, String> map = new HashMap<>();
        // Every new category is sent with defaulted set to 0 and the stored user id. The optional
        // fields below are left out when null or empty.
        map.put("defaulted","0");
        map.put("userId", SPUtils.getInstance().getString("uid"));
        if (!TextUtils.isEmpty(title)) {
            map.put("title",title);
        }
        if (!TextUtils.isEmpty(describes)) {
            map.put("describes",describes);
        }
        if (!TextUtils.isEmpty(img)) {
            map.put("img",img);
        }
        HttpRequestPresenter.getInstance().requestJsonPost((BaseActivity) activity, isShowDialog, "https://api.example/app/note/category/v1.0",map, new IRequestCallBack() {
            @Override
            public void success(String data, String msg) {
                LogUtils.e(data);
                // Type 2 lets the presenter tell category creation apart from the upload, which
                // reports type 1.
                listener.onSuccess(2,1,data);
            }

            @Override
            public void failed(int code, String message, String data, String errorCode) {
                listener.onFailed(2, code, message);
                ToastUtils.showShort(message);
            }
        });
    }
}
