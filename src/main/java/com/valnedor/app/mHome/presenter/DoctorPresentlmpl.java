/*
 * Loads a single doctor by id through the doctor model and gives the string result to a
 * DoctorView. getDoctor forwards both the activity and the id, with this presenter as the
 * listener, so the reply arrives in onSuccess.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.moudle.DoctorModellmpl;
import com.valnedor.app.mHome.view.DoctorView;

public class DoctorPresentlmpl implements DoctorPresenter,OnHomeFinishedListener {
    private Activity mActivity;
    private DoctorView mdoctorView;
    private DoctorModellmpl mdoctorModellmpl;
    public  DoctorPresentlmpl(DoctorView doctorView) {
        this.mdoctorView=doctorView;
       mdoctorModellmpl=new DoctorModellmpl();
    }

    @Override
    public void getSuccess(String list) {

    }

    @Override
    public void onSuccess(int type,int page,String list) {
        // Only type 1 updates the view. Any other code, and the page value, are dropped.
        if (type==1){
            mdoctorView.setDoctor(list);
        }
    }

    @Override
    public void onFailed(int type, int error, String msg) {

    }

    @Override
    public void getDoctor(Activity activity, String id) {
        mActivity=activity;
        mdoctorModellmpl.doctorType(activity,id,this);
    }


}
