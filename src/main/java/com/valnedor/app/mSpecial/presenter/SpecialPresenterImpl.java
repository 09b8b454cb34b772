/*
 * Sits between SpecialView and SpecialModelImpl. It forwards each request to the model with itself
 * as the listener, then routes each result to a view call according to the type code the model
 * tagged it with. The activity passed to getInfo or specialDetail is stored and reused by
 * specialList, so one of those two must run before specialList.
 */
package com.valnedor.app.mSpecial.presenter;

import android.app.Activity;

import com.valnedor.app.base.listener.OnHomeFinishedListener;
import com.valnedor.app.mSpecial.moudle.SpecialModelImpl;
import com.valnedor.app.mSpecial.view.SpecialView;

public class SpecialPresenterImpl implements SpecialPresenter, OnHomeFinishedListener {

    private SpecialView mSpecialView;
    private SpecialModelImpl specialModel;
    private Activity mActivity;

    public SpecialPresenterImpl(SpecialView specialView) {
        this.mSpecialView = specialView;
        specialModel = new SpecialModelImpl();
    }

    @Override
    public void getInfo(Activity activity, boolean isDialogMode) {
        mActivity = activity;
        // First load: page 1, 10 items, and blank sort strings, so the model omits both sort
        // parameters.
        specialModel.specialList(activity, isDialogMode, 1, 10,"","", this);
    }

    @Override
    public void specialList(int page, int limit, String orderField, String order) {
        // Paged loads never show the dialog, and they use whichever activity was stored last.
        specialModel.specialList(mActivity, false, page, limit,orderField, order, this);
    }

    @Override
    public void specialDetail(Activity activity, boolean isDialogMode, String ec) {
        mActivity = activity;
        specialModel.specialDetail(activity, isDialogMode,ec, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSuccess(int type, int page, String data) {
        switch (type) {
            case 1:
                //专题页
                mSpecialView.closeHeaderOrFooter();
                mSpecialView.setSpecialAdapter(page, data);
                break;
            case 2:
                //专题详情
                mSpecialView.setSpecialDetailView(data);
                break;

            default:
                break;
        }

    }

    @Override
    public void onFailed(int type, int code, String message) {
        // Only list failures (type 1) reach the view, which closes its header or footer just as on
        // success; a detail failure changes nothing here beyond the model's toast.
        switch (type) {
            case 1:
                mSpecialView.closeHeaderOrFooter();
                break;


            default:
                break;
        }
    }

    @Override
    public void getSuccess(String data) {

    }
}
