/*
 * Builds a modal test dialog around a plain Dialog with the dialog_personality_test layout. The
 * constructor stores the callback, then initView binds the views, fills in the text and chooses
 * the button set. After that the Dialog is created with touches outside it not cancelling it. A
 * non-null callback shows the dialog_test_ll_btn row and hides the single under-pay button; a null
 * callback does the opposite. The left and under-pay buttons close the dialog, and the right
 * button reports code 2.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnedor.app.R;

public class PersonalityTestDialog implements View.OnClickListener {
    private IDialogCallBack mCallBack;
    private Dialog mDialog;
    private TextView mTestLeftView, mTestRightView, mUnderPayBtn, mTestTitle, mTestContent;

    private LinearLayout mTestBtn;

    public PersonalityTestDialog(Context context, String title, String contnet, IDialogCallBack callBack) {
        // Must be assigned before initView, which reads mCallBack to decide which buttons to show.
        mCallBack = callBack;
        View view = View.inflate(context, R.layout.dialog_personality_test, null);//初始化布局
        initView(title, contnet, view);
        if (mDialog == null) {
            mDialog = new Dialog(context, R.style.yi_dialog);
        }
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void initView(String title, String contnet, View view) {
        mTestTitle = view.findViewById(R.id.dialog_test_tv_title);
        mTestContent = view.findViewById(R.id.dialog_test_tv_content);
        mTestLeftView = view.findViewById(R.id.dialog_test_tv_left);
        mTestRightView = view.findViewById(R.id.dialog_test_tv_right);
        mTestBtn = view.findViewById(R.id.dialog_test_ll_btn);
        mUnderPayBtn = view.findViewById(R.id.dialog_under_pay_tv_btn);
        // Example: with callBack null, only mUnderPayBtn is visible and tapping it just cancels;
        // with a callback, the row layout is shown instead.
        if (mCallBack != null) {
            mTestBtn.setVisibility(View.VISIBLE);
            mUnderPayBtn.setVisibility(View.GONE);
        } else {
            mUnderPayBtn.setVisibility(View.VISIBLE);
            mTestBtn.setVisibility(View.GONE);

        }
        // A null or empty title or content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(title))
            mTestTitle.setText(title);
        if (!TextUtils.isEmpty(contnet)) {
            mTestContent.setText(contnet);
        }
        mTestLeftView.setOnClickListener(this);
        mTestRightView.setOnClickListener(this);
        mUnderPayBtn.setOnClickListener(this);
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public void cancel() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }


    @Override
    public void onClick(View v) {
        // The left button and the under-pay button share the cancel branch; only the right button
        // reaches the callback.
        switch (v.getId()) {
            case R.id.dialog_test_tv_left:
            case R.id.dialog_under_pay_tv_btn:
                cancel();
                break;
            case R.id.dialog_test_tv_right:
                mCallBack.onBtnClickCallBack(2);
                break;


        }
    }
}
