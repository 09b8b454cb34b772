/*
 * Loads the doctor list through the doctor list model and hands the resulting string to a
 * DoctorListView. getdoctor keeps the activity and passes this presenter to the model as its
 * listener, so results return through onSuccess.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.moudle.DoctorListModellmpl;
import com.valnedor.app.mHome.view.DoctorListView;

public class DoctorListPresentlmpl implements DoctorListPresenter,OnHomeFinishedListener {

    private Activity mActivity;
    private DoctorListView mdoctorListView;
    private DoctorListModellmpl mdoctorListModellmpl;
    public DoctorListPresentlmpl(DoctorListView doctorListView) {
        this.mdoctorListView=doctorListView;
        mdoctorListModellmpl=new DoctorListModellmpl();
    }

    @Override
    public void getSuccess(String list) {

    }

    @Override
    public void onSuccess(int type,int page,String list) {
        // Only a result tagged with type 1 is passed to setdoctor. Other type codes leave the view
        // unchanged, and the page number is never read.
        if (type==1){
            //医生相关返回
            mdoctorListView.setdoctor(list);
        }
    }

    @Override
    public void onFailed(int type, int error, String msg) {

    }

    @Override
    public void getdoctor(Activity activity) {
        mActivity=activity;
        mdoctorListModellmpl.doctorType(activity,this);
    }

}
