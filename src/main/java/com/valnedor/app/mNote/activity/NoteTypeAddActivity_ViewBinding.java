/*
 * Wires the views of a NoteTypeAddActivity into its fields and sends clicks on three of them to
 * the activity's onViewClicked. The constructor finds each view by id under a root view, casts it
 * to the expected widget type and assigns it to the target's field. It also keeps the three
 * clickable views in its own fields so their listeners can be removed later. unbind reverses this
 * by clearing the fields and listeners, and it can succeed only once per binding.
 */
package com.valnedor.app.mNote.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnedor.app.R;

public class NoteTypeAddActivity_ViewBinding implements Unbinder {
  private NoteTypeAddActivity target;

  private View view7f09030a;

  private View view7f0902e5;

  private View view7f0902e2;

  public NoteTypeAddActivity_ViewBinding(NoteTypeAddActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NoteTypeAddActivity_ViewBinding(final NoteTypeAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.m_title_left_image, "field 'mTitleLeftImage' and method 'onViewClicked'");
    target.mTitleLeftImage = Utils.castView(view, R.id.m_title_left_image, "field 'mTitleLeftImage'", ImageView.class);
    // The view is kept here only so unbind can later detach its click listener.
    view7f09030a = view;
    // DebouncingOnClickListener ignores rapid repeat clicks until the main thread processes its
    // next message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call this one handler, so the handler must tell them apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.mTitleCenterText = Utils.findRequiredViewAsType(source, R.id.m_title_center_text, "field 'mTitleCenterText'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.m_title_view, "field 'mTitleView'", RelativeLayout.class);
    target.mNoteAddNameEt = Utils.findRequiredViewAsType(source, R.id.m_note_add_name_et, "field 'mNoteAddNameEt'", EditText.class);
    target.mNoteAddDesEt = Utils.findRequiredViewAsType(source, R.id.m_note_add_des_et, "field 'mNoteAddDesEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_note_add_pic_view, "field 'mNoteAddPicView' and method 'onViewClicked'");
    target.mNoteAddPicView = Utils.castView(view, R.id.m_note_add_pic_view, "field 'mNoteAddPicView'", CardView.class);
    view7f0902e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_note_add_btn, "field 'mNoteAddBtn' and method 'onViewClicked'");
    target.mNoteAddBtn = Utils.castView(view, R.id.m_note_add_btn, "field 'mNoteAddBtn'", TextView.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNoteCoverpicIv = Utils.findRequiredViewAsType(source, R.id.m_note_coverpic_iv, "field 'mNoteCoverpicIv'", ImageView.class);
    target.mNoteCameraIv = Utils.findRequiredViewAsType(source, R.id.m_note_camera_iv, "field 'mNoteCameraIv'", ImageView.class);
    target.mNoteCameraTv = Utils.findRequiredViewAsType(source, R.id.m_note_camera_tv, "field 'mNoteCameraTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NoteTypeAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the cleanup below, so any second call fails the null check
    // above.
    this.target = null;

    target.mTitleLeftImage = null;
    target.mTitleCenterText = null;
    target.mTitleView = null;
    target.mNoteAddNameEt = null;
    target.mNoteAddDesEt = null;
    target.mNoteAddPicView = null;
    target.mNoteAddBtn = null;
    target.mNoteCoverpicIv = null;
    target.mNoteCameraIv = null;
    target.mNoteCameraTv = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the target.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
  }
}
