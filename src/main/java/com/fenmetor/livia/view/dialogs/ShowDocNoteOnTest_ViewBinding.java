/*
 * Wires the views of a ShowDocNoteOnTest layout into the target's fields and sends clicks on the
 * continue button to target.onViewClicked(). unbind() later clears those fields and the listener.
 * The constructor needs the inflated layout, since every lookup is required and throws when an id
 * is missing. unbind() may run only once, because a second call throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ShowDocNoteOnTest_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the bindings as cleared.
   */
  private ShowDocNoteOnTest target;

  /**
   * Held so that unbind() removes the click listener from the same view it was set on.
   */
  private View viewBtnContinue;

  public ShowDocNoteOnTest_ViewBinding(final ShowDocNoteOnTest target, View source) {
    this.target = target;

    View view;
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", TextView.class);
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.doc_notes, "field 'tvNotes'", TextView.class);
    // The button is looked up once as a plain View, so one reference serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    viewBtnContinue = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lab_notes_for_doctor = Utils.findRequiredViewAsType(source, R.id.lab_notes_for_doctor, "field 'lab_notes_for_doctor'", TextView.class);
    target.lab_notes = Utils.findRequiredViewAsType(source, R.id.lab_notes, "field 'lab_notes'", TextView.class);
    target.doc_notes_for_lab = Utils.findRequiredViewAsType(source, R.id.doc_notes_for_lab, "field 'doc_notes_for_lab'", TextView.class);
    target.doc_notes_for_lab_message = Utils.findRequiredViewAsType(source, R.id.doc_notes_for_lab_message, "field 'doc_notes_for_lab_message'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowDocNoteOnTest target = this.target;
    // The field is copied to a local and nulled before the views are cleared, so a repeated
    // unbind() fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.tvNotes = null;
    target.btnContinue = null;
    target.tvName = null;
    target.lab_notes_for_doctor = null;
    target.lab_notes = null;
    target.doc_notes_for_lab = null;
    target.doc_notes_for_lab_message = null;

    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
  }
}
