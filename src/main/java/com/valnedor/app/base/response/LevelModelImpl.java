/*
 * Fetches one page of detail records by posting page and pagenum as string fields through
 * HttpRequestPresenter. On success with non-null data, the raw JSON is passed to the listener with
 * type -1 and the requested page. On failure a toast is shown when errorCode is 0, and the
 * listener is not notified.
 */
package com.valnedor.app.base.response;

import android.app.Activity;
import android.util.Log;

import com.valnedor.app.base.BaseActivity;
import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.http.HttpRequestPresenter;
import com.valnedor.app.http.IRequestCallBack;
import com.valnedor.app.util.ToastUtils;

import java.util.HashMap;

public class LevelModelImpl implements LevelModel {

    @Override
    public void levelExpdetailData(Activity activity,final int page, int pagenum,boolean isShowLoading, final OnHomeFinishedListener onHomeFinishedListener) {

        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pagenum", String.valueOf(pagenum));

        // The activity is cast to BaseActivity, so callers must pass one, or the cast throws
        // ClassCastException.
        HttpRequestPresenter.getInstance().requestJsonPost(((BaseActivity)activity), isShowLoading, "http://203.0.113.10:8018/lcsapp/v1/my/lcslv/expdetail?", map, new IRequestCallBack() {
            @Override
            public void success(String data,String msg) {
                Log.e("data_level_expdetail",data);
                if (data != null) {
                    // The requested page is echoed back so the presenter can tell a first page
                    // from an appended one.
                    onHomeFinishedListener.onSuccess(-1,page, data);

                }
            }

            @Override
            public void failed(int errorCode,String msg,String res,String code) {
                if (errorCode==0){
                    ToastUtils.showShort(msg);
                }
            }
        });
    }
}
