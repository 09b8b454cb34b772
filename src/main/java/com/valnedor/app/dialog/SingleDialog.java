/*
 * Shows a message dialog on BaseDialog with one or two buttons. create picks one of two layouts by
 * type. setData fills in the text, sets whether the second button shows, and stores the callback.
 * onCreateView wires the first button to report 1 and the second to report 2. The fields are bound
 * through SingleDialog_ViewBinding, so setData can run only after the views are bound.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valnedor.app.R;
import com.valnedor.app.base.BaseDialog;

public class SingleDialog extends BaseDialog {
    private IDialogCallBack mCallBack;

    @BindView(R.id.dialog_single_title)
    TextView mSingleTitle;
    @BindView(R.id.dialog_single_content)
    TextView mSingleContent;
    @BindView(R.id.dialog_single_text)
    TextView mSingleTextContent;
    @BindView(R.id.dialog_single_btn)
    TextView mSingleBtn;
    @BindView(R.id.dialog_single_btn_two)
    TextView mSingleBtnTwo;

    public SingleDialog() {

    }

    @Override
    protected void onCreateView(Context context, final Dialog dialog, View parentView) {

        mSingleBtnTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCallBack.onBtnClickCallBack(2);
            }
        });
        mSingleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.onBtnClickCallBack(1);
            }
        });
    }

    @Override
    public BaseDialog setData(String titile, String content, String btn, IDialogCallBack callBack) {
        // Example: with a title of "" the title and content views are hidden and the content goes
        // into mSingleTextContent alone; with "Notice" the title and content views show and the
        // single text view is hidden.
        if (TextUtils.isEmpty(titile)) {
            mSingleTitle.setVisibility(View.GONE);
            mSingleContent.setVisibility(View.GONE);
            mSingleTextContent.setVisibility(View.VISIBLE);
            mSingleTextContent.setText(content);
        } else {
            mSingleTitle.setVisibility(View.VISIBLE);
            mSingleContent.setVisibility(View.VISIBLE);
            mSingleTextContent.setVisibility(View.GONE);
            mSingleTitle.setText(titile);
            mSingleContent.setText(content);
        }

        // The one-button form always hides the second button, so reusing a dialog after the
        // two-button setData leaves no stale second button.
        mSingleBtnTwo.setVisibility(View.GONE);
        mSingleBtn.setText(btn);
        mCallBack = callBack;
        return this;
    }

    @Override
    public BaseDialog setData(String titile, String content, String btn, String btn1, IDialogCallBack callBack) {
        if (TextUtils.isEmpty(titile)) {
            mSingleTitle.setVisibility(View.GONE);
            mSingleContent.setVisibility(View.GONE);

            mSingleTextContent.setVisibility(View.VISIBLE);
            mSingleTextContent.setText(content);
        } else {
            mSingleTitle.setVisibility(View.VISIBLE);
            mSingleContent.setVisibility(View.VISIBLE);
            mSingleTextContent.setVisibility(View.GONE);
            mSingleTitle.setText(titile);
            mSingleContent.setText(content);
        }
        // Same text layout rules as the one-button form, but the second button is shown with the
        // btn1 label.
        mSingleBtnTwo.setVisibility(View.VISIBLE);
        mSingleBtn.setText(btn);
        mSingleBtnTwo.setText(btn1);
        mCallBack = callBack;
        return this;
    }

    @Override
    public BaseDialog create(Context context, int type) {
        if (type == 0) {
            return super.create(context, R.layout.dialog_single);
        } else {
            return super.create(context, R.layout.dialog_singles);
        }
    }


}
