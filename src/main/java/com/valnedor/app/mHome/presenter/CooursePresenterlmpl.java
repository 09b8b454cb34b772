/*
 * Fetches course data through the course model and passes the returned string to a CourseView.
 * getcourse stores the activity and passes this presenter to the model as its
 * OnHomeFinishedListener, so the model's results come back through onSuccess.
 */
package com.valnedor.app.mHome.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mHome.moudle.CourseModellmpl;
import com.valnedor.app.mHome.view.CourseView;

public class CooursePresenterlmpl implements CoursePresenter,OnHomeFinishedListener {
    private Activity mActivity;
    private CourseView mcourseView;
    private CourseModellmpl mcourseModellmpl;
    public CooursePresenterlmpl(CourseView mcourseView) {
        this.mcourseView=mcourseView;
        mcourseModellmpl=new CourseModellmpl();
    }

    @Override
    public void getSuccess(String list) {

    }

    @Override
    public void onSuccess(int type,int page,String list) {
        // Only type code 1 reaches setcourse. Any other type, and the page argument, are ignored
        // here.
        if (type==1){
            //课程相关返回
            mcourseView.setcourse(list);
        }
    }

    @Override
    public void onFailed(int type, int error, String msg) {

    }

    @Override
    public void getcourse(Activity activity) {
        mActivity=activity;
        mcourseModellmpl.courseType(activity,this);
    }
}
