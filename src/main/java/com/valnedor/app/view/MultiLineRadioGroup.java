/*
 * Makes radio buttons in nested layouts behave as one group. addView hooks every RadioButton in
 * the added subtree to one shared listener, which remembers the latest checked button and unchecks
 * the one before. Every ViewGroup addView overload ends in the overridden one, so inflated
 * children are hooked too. Buttons added to an inner layout after that layout joined the group are
 * not hooked. Hooking replaces any checked-change listener the button already had.
 */
package com.valnedor.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

/**
 * A radio group whose buttons may sit in nested rows: checking any RadioButton inside it, at any
 * depth, unchecks the one checked before.
 */
public class MultiLineRadioGroup extends LinearLayout {
    private RadioButton checked;
    private boolean protectFromCheckedChange;

    private final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // Unchecks are ignored, and so is any callback fired while the previous button is
            // being unchecked below.
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            protectFromCheckedChange = true;
            if (checked != null && checked != button) {
                // Unchecking the old button fires this listener with isChecked false, and that
                // callback returns at the guard above.
                checked.setChecked(false);
            }
            protectFromCheckedChange = false;
            // checked is updated only after the old button has been unchecked, because that step
            // needs the old reference.
            checked = (RadioButton) button;
        }
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineRadioGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        hook(child);
    }

    private void hook(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            button.setOnCheckedChangeListener(childListener);
            // A button that is already checked, as from XML, becomes the current one. A later
            // checked button wins and unchecks the earlier one.
            if (button.isChecked()) {
                if (checked != null && checked != button) {
                    checked.setChecked(false);
                }
                checked = button;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hook(group.getChildAt(i));
            }
        }
    }
}
