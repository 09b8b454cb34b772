/*
 * Base for dialogs that inflate a layout, bind its views with ButterKnife and hand them to the
 * subclass. Callers use create first, then show or cancel. clearDialog drops the dialog and
 * unbinds the views, so create must have run before it.
 */
package com.valnedor.app.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valnedor.app.R;
import com.valnedor.app.dialog.IDialogCallBack;

public abstract class BaseDialog implements IDialogApi {
    private Dialog mDialog;
    private Unbinder unbinder;

    /**
     * 抽象初始化方法，
     */
    public abstract BaseDialog setData(String title, String content, String pBtnText, IDialogCallBack callBack);

    public abstract BaseDialog setData(String title, String content, String pBtnLeftText, String pBtnRightText, IDialogCallBack callBack);

    @Override
    public BaseDialog create(Context context, int layoutResources) {
        View pView = LayoutInflater.from(context).inflate(layoutResources, null, false);
        // The Dialog is created once and reused; later create calls only replace its content view
        // and rebind the views.
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.yi_dialog);
        }

        mDialog.setContentView(pView);
        unbinder = ButterKnife.bind(this, pView);
        // Subclass setup runs after binding, so bound fields are ready inside onCreateView.
        onCreateView(context, mDialog, pView);

        return this;
    }

    /**
     * Must be called after create, since it uses mDialog directly.
     */
    public void setCancleOutSide() {
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);
    }

    protected abstract void onCreateView(Context pContext, Dialog dialog, View itemView);


    @Override
    public BaseDialog show() {
        // Any exception from show is printed instead of thrown, and the dialog is still returned
        // for chaining.
        try {
            if (mDialog != null) {
                mDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        return this;
    }


    @Override
    public void cancel() {
        try {

            if (mDialog != null) {
                mDialog.cancel();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public void clearDialog() {
        if (mDialog != null) {
            mDialog = null;
        }
        unbinder.unbind();
    }
}
