/*
 * Drives the home screen's two loads, banners and doctors, through one HomeModellmpl and one
 * HomeView. Both getbanner and getdoctor register this same presenter as the listener, so a single
 * onSuccess receives every result and tells them apart only by the type code.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.moudle.HomeModellmpl;
import com.valnedor.app.mHome.view.HomeView;

public class HomePresenterlmpl implements HomePresenter,OnHomeFinishedListener {

    private Activity mActivity;
    private HomeView mhomeView;
    private HomeModellmpl homeModellmpl;
    public HomePresenterlmpl(HomeView mhomeView) {
        this.mhomeView=mhomeView;
        homeModellmpl=new HomeModellmpl();
    }
    @Override
    public void getSuccess(String list) {

    }
    @Override
    public void onSuccess(int type,int page,String list) {
        // The type code picks the target view method. For example, type 1 goes to setbanner and
        // type 2 goes to setdoctor. Any other value matches no case, so nothing is shown.
        switch (type){
            case 1:
                //全部廣告
                mhomeView.setbanner(list);
                break;
            case 2:
                mhomeView.setdoctor(list);
                break;
        }

    }

    @Override
    public void onFailed(int type, int error, String msg) {

    }
    @Override
    public void getbanner(Activity activity) {
        mActivity=activity;
        // The activity and this listener are passed on. The banner result is expected back through
        // onSuccess.
        homeModellmpl.bannerType(activity,this);
    }
    @Override
    public void getdoctor(Activity activity) {
        mActivity=activity;
        homeModellmpl.doctorType(activity,this);
    }
}
