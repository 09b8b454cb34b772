/*
 * Builds and immediately shows a dialog from dialog_common, choosing its rows with titleNum. With
 * titleNum 0, titles[0] and titles[1] fill two action rows; with 1, titles[0] fills a single
 * action row; with 2, titles[0] becomes a non-clickable heading, titles[1] the action and
 * titles[2] the cancel row. Action rows call onTips1Click or onTips2Click, which by default only
 * cancel and which subclasses can override; cancel rows always cancel the dialog directly. show()
 * can later reopen it as a full-width sheet at the bottom of the screen.
 */
package com.valnedor.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valnedor.app.R;

public class CommonDialog {
    private Dialog mDialog;

    /**
     * Tips1, Tips2 and Tips3 with Line1 and Line2 form the rows for titleNum 0 and 1; Tips0,
     * Tips22 and Tips33 with Line11 and Line22 form the titleNum 2 layout.
     */
    private TextView mTextViewTips1;
    private TextView mTextViewTips2;
    private TextView mTextViewTips3;
    private TextView mTextViewTips0;
    private TextView mTextViewTips22;
    private TextView mTextViewTips33;
    private View mLine1;
    private View mLine2;
    private View mLine11;
    private View mLine22;

    protected CommonDialog(Context context, final String[] titles, int titleNum) {
        View view = View.inflate(context, R.layout.dialog_common, null);

        mTextViewTips0 = view.findViewById(R.id.alert_tips0_text_view);
        mTextViewTips1 = view.findViewById(R.id.alert_tips1_text_view);
        mTextViewTips2 = view.findViewById(R.id.alert_tips2_text_view);
        mTextViewTips3 = view.findViewById(R.id.alert_tips3_text_view);
        mTextViewTips22 = view.findViewById(R.id.alert_tips22_text_view);
        mTextViewTips33 = view.findViewById(R.id.alert_tips33_text_view);

        mLine1 = view.findViewById(R.id.alert_line1);
        mLine11 = view.findViewById(R.id.alert_line11);
        mLine2 = view.findViewById(R.id.alert_line2);
        mLine22 = view.findViewById(R.id.alert_line22);

        // These listeners read mDialog only when a click happens, and by then the constructor has
        // assigned it.
        mTextViewTips1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTips1Click();
            }
        });

        mTextViewTips2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTips2Click();
            }
        });

        // Tips22 shares onTips2Click with Tips2, so a single override covers the action row in
        // every layout.
        mTextViewTips22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTips2Click();
            }
        });
        // Tips3 and Tips33 cancel directly and bypass the overridable handlers.
        mTextViewTips3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });

        mTextViewTips33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        // Runs before the Dialog exists because it touches only the views; titles must hold at
        // least 2, 1 or 3 entries for titleNum 0, 1 or 2, or an ArrayIndexOutOfBoundsException is
        // thrown here.
        initView(titles, titleNum);

        mDialog = new Dialog(context, R.style.yi_dialog);
        mDialog.setContentView(view);
        final Window window = mDialog.getWindow();
        if (window != null) {
            // Set before the first show below so that opening already uses dialogWindowAnim.
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        // Shown here with the window's default size and position; the full-width bottom placement
        // is applied only by show().
        mDialog.show();
    }

    /**
     * Any titleNum other than 0, 1 or 2 changes nothing and ignores titles. For example, titleNum
     * 1 with one entry hides row 1 and Line1, keeps Line2 and puts that entry on row 2.
     */
    private void initView(String[] titles, int titleNum) {
        switch (titleNum) {
            case 0:
                mTextViewTips1.setText(titles[0]);
                mTextViewTips2.setText(titles[1]);
                mLine1.setVisibility(View.VISIBLE);
                mLine2.setVisibility(View.VISIBLE);
                mLine11.setVisibility(View.GONE);
                mLine22.setVisibility(View.GONE);
                break;
            case 1:
                mTextViewTips1.setVisibility(View.GONE);
                mTextViewTips2.setText(titles[0]);
                mLine1.setVisibility(View.GONE);
                mLine2.setVisibility(View.VISIBLE);
                mLine11.setVisibility(View.GONE);
                mLine22.setVisibility(View.GONE);
                break;
            case 2:
                mTextViewTips0.setVisibility(View.VISIBLE);
                mTextViewTips22.setVisibility(View.VISIBLE);
                mTextViewTips33.setVisibility(View.VISIBLE);

                mLine11.setVisibility(View.VISIBLE);
                mLine22.setVisibility(View.VISIBLE);

                mTextViewTips1.setVisibility(View.GONE);
                mTextViewTips2.setVisibility(View.GONE);
                mTextViewTips3.setVisibility(View.GONE);

                mLine1.setVisibility(View.GONE);
                mLine2.setVisibility(View.GONE);

                // The heading carries no action, so it is made non-clickable.
                mTextViewTips0.setClickable(false);

                mTextViewTips0.setText(titles[0]);
                mTextViewTips22.setText(titles[1]);
                mTextViewTips33.setText(titles[2]);
                break;
        }
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.BOTTOM;
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * By default only cancels; a subclass can override it to act on the row 1 choice before or
     * instead of closing.
     */
    public void onTips1Click() {
        mDialog.cancel();
    }

    public void onTips2Click() {
        mDialog.cancel();
    }
}
