/*
 * Binds MyPostureDetailsActivity's annotated fields to views found in a source view, and forwards
 * clicks on the three radio buttons to the activity's onClick. The two-argument constructor does
 * the lookups and wiring, while the one-argument form uses the window's decor view as the source.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.valnedor.app.mMy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;
import com.valnedor.app.view.MultiLineRadioGroup;

public class MyPostureDetailsActivity_ViewBinding implements Unbinder {
    private MyPostureDetailsActivity target;
    /**
     * Radio button views kept only so unbind can remove their click listeners.
     */
    private View view7f0903f2;
    private View view7f0903ab;
    private View view7f0901be;

    public MyPostureDetailsActivity_ViewBinding(MyPostureDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPostureDetailsActivity_ViewBinding(final MyPostureDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at bind time if the id is absent or the view has the wrong
        // type, and the quoted field description goes into the error message.
        target.buck = Utils.findRequiredViewAsType(source, R.id.buck, "field 'buck'", ImageView.class);
        target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.posture, "field 'posture' and method 'onClick'");
        target.posture = Utils.castView(view, R.id.posture, "field 'posture'", RadioButton.class);
        view7f0903f2 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes
        // the clicked view to the activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nutrition, "field 'nutrition' and method 'onClick'");
        target.nutrition = Utils.castView(view, R.id.nutrition, "field 'nutrition'", RadioButton.class);
        view7f0903ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.function, "field 'function' and method 'onClick'");
        target.function = Utils.castView(view, R.id.function, "field 'function'", RadioButton.class);
        view7f0901be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", MultiLineRadioGroup.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyPostureDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buck = null;
        target.share = null;
        target.posture = null;
        target.nutrition = null;
        target.function = null;
        target.radiogroup = null;
        target.recyclerview = null;

        // Removing the listeners stops them from calling onClick on an activity whose fields are
        // now null.
        view7f0903f2.setOnClickListener(null);
        view7f0903f2 = null;
        view7f0903ab.setOnClickListener(null);
        view7f0903ab = null;
        view7f0901be.setOnClickListener(null);
        view7f0901be = null;
    }
}
