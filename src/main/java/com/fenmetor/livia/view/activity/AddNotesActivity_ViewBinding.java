/*
 * Wires the views and click handling of AddNotesActivity: the constructor looks up each required
 * view, assigns it to the activity's fields, and routes the back, delete and save clicks to
 * onViewClicked. unbind reverses this once, clearing the fields and listeners.
 */
package com.fenmetor.livia.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class AddNotesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddNotesActivity target;

  private View backView;

  private View deleteView;

  private View saveView;

  public AddNotesActivity_ViewBinding(final AddNotesActivity target,
                                      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener passes clicks on to doClick, and all three icons share
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'ivSave' and method 'onViewClicked'");
    target.ivSave = Utils.castView(view, R.id.iv_save, "field 'ivSave'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no click handler, only a typed lookup.
    target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_view_holder, "field 'rlViewHolder'", RelativeLayout.class);
    target.etAddNote = Utils.findRequiredViewAsType(source, R.id.et_add_note, "field 'etAddNote'", EditText.class);
    target.tvAddNotes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tvAddNotes'", TextView.class);
  }

  @Override
  public void unbind() {
    AddNotesActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivDelete = null;
    target.ivSave = null;
    target.rlViewHolder = null;
    target.etAddNote = null;
    target.tvAddNotes = null;

    // Removing the listeners drops their reference to the activity held by the views.
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
