/*
 * Binds an EvaluationFragment's fields to views found under a source view, and wires ten of those
 * views so their clicks reach the fragment's onViewClicked; unbind reverses all of it. The
 * constructor looks up each view by id and throws an exception naming the field when a required
 * view is absent or of the wrong type. Each clickable view is also kept in a view7f... field of
 * this binder, so unbind can later detach its listener. unbind may run only once: it nulls the
 * fragment's fields, clears the listeners and drops the held views.
 */
package com.valnedor.app.mTest;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnedor.app.R;
import com.valnedor.app.mTest.view.BodyMapView;

public class EvaluationFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and held only until unbind; it is null afterwards, which is how a
     * second unbind is detected.
     */
    private EvaluationFragment target;

    /**
     * Each of these fields keeps one clickable view so unbind can remove the listener set on it;
     * nothing else reads them.
     */
    private View view7f09025c;
    private View view7f0902d4;
    private View view7f0902cd;
    private View view7f0902cb;
    private View view7f0902ce;
    private View view7f090114;
    private View view7f0902cc;
    private View view7f0900b4;
    private View view7f0900b5;
    private View view7f0901bd;

    /**
     * If a lookup throws partway through, fields assigned before it stay set on target, and no
     * binder is returned that could clear them.
     */
    public EvaluationFragment_ViewBinding(final EvaluationFragment target, View source) {
        this.target = target;

        // The quoted string is used only in the exception message, naming the field being bound.
        target.mLintitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'mLintitle'", LinearLayout.class);
        target.mEvaluateAvatar = Utils.findRequiredViewAsType(source, R.id.m_evaluate_avatar, "field 'mEvaluateAvatar'", ImageView.class);
        target.mEvaluateName = Utils.findRequiredViewAsType(source, R.id.m_evaluate_name, "field 'mEvaluateName'", TextView.class);
        target.mEvaluateAddtester = Utils.findRequiredViewAsType(source, R.id.m_evaluate_addtester, "field 'mEvaluateAddtester'", TextView.class);
        // No type check here; the result is used as a plain View.
        target.mEvaluateTopLine = Utils.findRequiredView(source, R.id.m_evaluate_top_line, "field 'mEvaluateTopLine'");
        target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
        target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
        // A clickable view is first found as a plain View and stored, then cast for the fragment
        // field, so the listener goes on the same instance the fragment holds.
        view7f0902d4 = Utils.findRequiredView(source, R.id.m_evaluate_use_show, "field 'mEvaluateUseShow' and method 'onViewClicked'");
        target.mEvaluateUseShow = Utils.castView(view7f0902d4, R.id.m_evaluate_use_show, "field 'mEvaluateUseShow'", TextView.class);
        // DebouncingOnClickListener ignores further clicks on any debounced view until a
        // re-enable, posted by the first click, has run on the main thread, so a quick double tap
        // yields a single onViewClicked.
        view7f0902d4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same onViewClicked, which must tell the views
                // apart by the View it receives (p0).
                target.onViewClicked(p0);
            }
        });
        target.ivBodyFront = Utils.findRequiredViewAsType(source, R.id.ivBodyFront, "field 'ivBodyFront'", ImageView.class);
        // Front card: same sequence of find, store for unbind, cast to CardView, then attach a
        // debounced click.
        view7f0902cd = Utils.findRequiredView(source, R.id.m_evaluate_front, "field 'mEvaluateFront' and method 'onViewClicked'");
        target.mEvaluateFront = Utils.castView(view7f0902cd, R.id.m_evaluate_front, "field 'mEvaluateFront'", CardView.class);
        view7f0902cd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBodyLeft = Utils.findRequiredViewAsType(source, R.id.ivBodyLeft, "field 'ivBodyLeft'", ImageView.class);
        // Left card: the same find, store, cast and listen sequence as the front card.
        view7f0902ce = Utils.findRequiredView(source, R.id.m_evaluate_left, "field 'mEvaluateLeft' and method 'onViewClicked'");
        target.mEvaluateLeft = Utils.castView(view7f0902ce, R.id.m_evaluate_left, "field 'mEvaluateLeft'", CardView.class);
        view7f0902ce.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBodyBack = Utils.findRequiredViewAsType(source, R.id.ivBodyBack, "field 'ivBodyBack'", ImageView.class);
        // Back card: the same sequence again, with its own stored view for unbind.
        view7f0902cb = Utils.findRequiredView(source, R.id.m_evaluate_back, "field 'mEvaluateBack' and method 'onViewClicked'");
        target.mEvaluateBack = Utils.castView(view7f0902cb, R.id.m_evaluate_back, "field 'mEvaluateBack'", CardView.class);
        view7f0902cb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBodyDesc = Utils.findRequiredViewAsType(source, R.id.tvBodyDesc, "field 'tvBodyDesc'", TextView.class);
        // The commit control is bound as a TextView, not a Button, and still routes its clicks to
        // onViewClicked.
        view7f0902cc = Utils.findRequiredView(source, R.id.m_evaluate_commit_btn, "field 'mEvaluateCommitBtn' and method 'onViewClicked'");
        target.mEvaluateCommitBtn = Utils.castView(view7f0902cc, R.id.m_evaluate_commit_btn, "field 'mEvaluateCommitBtn'", TextView.class);
        view7f0902cc.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEvaluateLine = Utils.findRequiredView(source, R.id.m_evaluate_line, "field 'mEvaluateLine'");
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
        target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
        target.ivBodyModelSecond = Utils.findRequiredViewAsType(source, R.id.ivBodyModelSecond, "field 'ivBodyModelSecond'", ImageView.class);
        // Types such as NestedScrollView, BodyMapView, XRecyclerView and SmartRefreshLayout are
        // checked at bind time, so a view whose class changes in the layout fails here rather than
        // at first use.
        target.mEvaluateScrollView = Utils.findRequiredViewAsType(source, R.id.m_evaluate_scroll_view, "field 'mEvaluateScrollView'", NestedScrollView.class);
        target.bodyMap = Utils.findRequiredViewAsType(source, R.id.bodyMap, "field 'bodyMap'", BodyMapView.class);
        target.mEvaluateLine2 = Utils.findRequiredView(source, R.id.m_evaluate_line2, "field 'mEvaluateLine2'");
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", XRecyclerView.class);
        target.textView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'textView9'", TextView.class);
        target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", LinearLayout.class);
        target.pricetext = Utils.findRequiredViewAsType(source, R.id.pricetext, "field 'pricetext'", TextView.class);
        target.freetime = Utils.findRequiredViewAsType(source, R.id.freetime, "field 'freetime'", TextView.class);
        target.exchange = Utils.findRequiredViewAsType(source, R.id.exchange, "field 'exchange'", TextView.class);
        target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
        // The field is bt_vip while its view id is bt_kaitonghuiyuan; any lookup failure names the
        // field, not the id.
        view7f0900b4 = Utils.findRequiredView(source, R.id.bt_kaitonghuiyuan, "field 'bt_vip' and method 'onViewClicked'");
        target.bt_vip = Utils.castView(view7f0900b4, R.id.bt_kaitonghuiyuan, "field 'bt_vip'", Button.class);
        view7f0900b4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field bt_shangChuan and id bt_shangchuan differ only in case; this view is also
        // clickable.
        view7f0900b5 = Utils.findRequiredView(source, R.id.bt_shangchuan, "field 'bt_shangChuan' and method 'onViewClicked'");
        target.bt_shangChuan = Utils.castView(view7f0900b5, R.id.bt_shangchuan, "field 'bt_shangChuan'", Button.class);
        view7f0900b5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        // courseplayer, ivPlay and fullscreen are clickable, while surface and seekBar, bound
        // between them, get no listener here.
        view7f090114 = Utils.findRequiredView(source, R.id.courseplayer, "field 'courseplayer' and method 'onViewClicked'");
        target.courseplayer = Utils.castView(view7f090114, R.id.courseplayer, "field 'courseplayer'", ImageView.class);
        view7f090114.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.surface = Utils.findRequiredViewAsType(source, R.id.surface, "field 'surface'", SurfaceView.class);
        view7f09025c = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view7f09025c, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view7f09025c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        // fullscreen is the last clickable view bound; the four lookups after it only set fields.
        view7f0901bd = Utils.findRequiredView(source, R.id.fullscreen, "field 'fullscreen' and method 'onViewClicked'");
        target.fullscreen = Utils.castView(view7f0901bd, R.id.fullscreen, "field 'fullscreen'", ImageView.class);
        view7f0901bd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bottomContainer = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottomContainer'", LinearLayout.class);
        target.fragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
        target.constition = Utils.findRequiredViewAsType(source, R.id.constition, "field 'constition'", ConstraintLayout.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the rest of unbind can still
        // reach the fragment.
        EvaluationFragment target = this.target;
        // A second call finds target null and throws, so unbind must run exactly once per binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binder stops referencing the fragment even if a
        // later step throws.
        this.target = null;

        // Nulls every field the constructor set, so the fragment stops holding views once they are
        // released; code that touches these fields after unbind gets null.
        target.mLintitle = null;
        target.mEvaluateAvatar = null;
        target.mEvaluateName = null;
        target.mEvaluateAddtester = null;
        target.mEvaluateTopLine = null;
        target.textView1 = null;
        target.textView2 = null;
        target.mEvaluateUseShow = null;
        target.ivBodyFront = null;
        target.mEvaluateFront = null;
        target.ivBodyLeft = null;
        target.mEvaluateLeft = null;
        target.ivBodyBack = null;
        target.mEvaluateBack = null;
        target.tvBodyDesc = null;
        target.mEvaluateCommitBtn = null;
        target.mEvaluateLine = null;
        target.textView5 = null;
        target.textView6 = null;
        target.textView7 = null;
        target.textView8 = null;
        target.ivBodyModelSecond = null;
        target.mEvaluateScrollView = null;
        target.bodyMap = null;
        target.mEvaluateLine2 = null;
        target.recycler = null;
        target.textView9 = null;
        target.report = null;
        target.pricetext = null;
        target.freetime = null;
        target.exchange = null;
        target.ll_two = null;
        target.bt_vip = null;
        target.bt_shangChuan = null;
        target.smart = null;
        target.courseplayer = null;
        target.surface = null;
        target.ivPlay = null;
        target.seekBar = null;
        target.fullscreen = null;
        target.bottomContainer = null;
        target.fragment = null;
        target.constition = null;
        target.img = null;

        // Listeners are removed through the stored views, not the fragment's fields, which are
        // already null by now; this is why each clickable view was kept in its own field.
        view7f0902d4.setOnClickListener(null);
        // Dropping this reference means the binder no longer keeps the view alive.
        view7f0902d4 = null;
        view7f0902cd.setOnClickListener(null);
        view7f0902cd = null;
        view7f0902ce.setOnClickListener(null);
        view7f0902ce = null;
        view7f0902cb.setOnClickListener(null);
        view7f0902cb = null;
        view7f0902cc.setOnClickListener(null);
        view7f0902cc = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f0900b5.setOnClickListener(null);
        view7f0900b5 = null;
        view7f090114.setOnClickListener(null);
        view7f090114 = null;
        view7f09025c.setOnClickListener(null);
        view7f09025c = null;
        view7f0901bd.setOnClickListener(null);
        view7f0901bd = null;
    }
}
