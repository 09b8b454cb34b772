/*
 * Loads label data through the label model and passes the string result to a LabelView. getlabel
 * saves the activity and registers this presenter as the model's listener, so the reply comes back
 * through onSuccess.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.moudle.LabelModellmpl;
import com.valnedor.app.mHome.view.LabelView;

public class LabelPresenterlmpl implements LabelPresenter,OnHomeFinishedListener {
    private Activity mActivity;
    private LabelView mlabelView;
    private LabelModellmpl mlabelModellmpl;
    public LabelPresenterlmpl(LabelView labelView) {
        this.mlabelView=labelView;
        mlabelModellmpl=new LabelModellmpl();
    }

    @Override
    public void getSuccess(String list) {

    }

    @Override
    public void onSuccess(int type,int page,String list) {
        // Only results with type code 1 reach setlabel. The page value is not used.
        if (type==1){
            mlabelView.setlabel(list);
        }
    }

    @Override
    public void onFailed(int type, int error, String msg) {

    }

    @Override
    public void getlabel(Activity activity) {
        mActivity=activity;
        mlabelModellmpl.labelType(activity,this);
    }
}
