/*
 * Loads language data through the language model and gives the resulting string to a LanguageView.
 * getlanguage stores the activity and hands this presenter to the model as its
 * OnHomeFinishedListener, so the model reports back through onSuccess.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.moudle.LanguageModellmpl;
import com.valnedor.app.mHome.view.LanguageView;

public class LanguagePresenterLmpl implements LanguagePresenter,OnHomeFinishedListener {
    private Activity mActivity;
    private LanguageView mlanguageView;
    private LanguageModellmpl mlanguageModellmpl;
    public LanguagePresenterLmpl(LanguageView languageView) {
        this.mlanguageView=languageView;
        mlanguageModellmpl=new LanguageModellmpl();
    }

    @Override
    public void getSuccess(String list) {

    }

    @Override
    public void onSuccess(int type,int page,String list) {
        // The view is updated only for type code 1. Results with other codes, and the page
        // argument, go unused.
        if (type==1){
            mlanguageView.setlanguage(list);
        }
    }

    @Override
    public void onFailed(int type, int error, String msg) {

    }

    @Override
    public void getlanguage(Activity activity) {
        mActivity=activity;
        mlanguageModellmpl.languageType(activity,this);
    }
}
