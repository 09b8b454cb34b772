/*
 * Shows a payment dialog built on BaseDialog with the dialog_payment layout and anchored
 * full-width at the bottom of the screen. The cancel button closes it, and the confirm button
 * reports code 1 to the callback saved by the four-argument setData. That setData call must come
 * before a confirm tap.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseDialog;

public class PaymentDialog extends BaseDialog {
    private IDialogCallBack mCallBack;

    public PaymentDialog() {

    }

    public BaseDialog create(Context context) {
        // Hands the layout id to BaseDialog.create, which returns the dialog for chaining.
        return super.create(context, R.layout.dialog_payment);
    }

    @Override
    protected void onCreateView(Context context, Dialog dialog, View parentView) {
        Window window1 = dialog.getWindow();
        // Window attributes are changed only when the dialog has a window. BOTTOM gravity plus
        // MATCH_PARENT width make it span the screen edge-to-edge along the bottom.
        if (window1 != null) {

            WindowManager.LayoutParams layoutParams1 = window1.getAttributes();
            layoutParams1.gravity = Gravity.BOTTOM;
            layoutParams1.width = WindowManager.LayoutParams.MATCH_PARENT;
            window1.setAttributes(layoutParams1);
            window1.setWindowAnimations(R.style.dialogWindowAnim); //设置动画
        }
    }

    @BindView(R.id.dialog_payment_cancle_btn)
    ImageView dialogPaymentCancleBtn;
    @BindView(R.id.dialog_payment_confirm_btn)
    TextView dialogPaymentConfirmBtn;

    @Override
    public BaseDialog setData(String titile, String content, String btn, IDialogCallBack callBack) {
        mCallBack=callBack;

        return this;
    }

    @Override
    public BaseDialog setData(String titile, String content, String btn, String btn1, IDialogCallBack callBack) {
        return null;
    }

    @OnClick({R.id.dialog_payment_cancle_btn, R.id.dialog_payment_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_payment_cancle_btn:

                cancel();
                break;
            case R.id.dialog_payment_confirm_btn:


                mCallBack.onBtnClickCallBack(1);
                break;
        }
    }
}
