/*
 * Binds the send button, the customer, date and doctor text views, the signature image and the
 * days field of a SickNoteDialog layout, and sends clicks on the send button to
 * onClickSendNotes(). SickNoteDialog calls populateViews() after this binding, so these fields
 * must be set before it runs. unbind() nulls them all and detaches the send listener, and it
 * throws if called twice.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SickNoteDialog_ViewBinding implements Unbinder {
  private SickNoteDialog target;

  /**
   * Held so that unbind() removes the listener from the same view it was set on.
   */
  private View viewBtnSendSickNote;

  public SickNoteDialog_ViewBinding(final SickNoteDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without btn_send_sick_note makes the constructor throw instead
    // of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_send_sick_note, "field 'btnSendSickNote' and method 'onClickSendNotes'");
    target.btnSendSickNote = Utils.castView(view, R.id.btn_send_sick_note, "field 'btnSendSickNote'", Button.class);
    viewBtnSendSickNote = view;
    // The debouncing listener ignores further taps until the main thread has moved past the
    // current click, so one quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSendNotes();
      }
    });
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorQualification = Utils.findRequiredViewAsType(source, R.id.tv_doctor_qualification, "field 'tvDoctorQualification'", TextView.class);
    target.ivDocSign = Utils.findRequiredViewAsType(source, R.id.iv_doc_sign, "field 'ivDocSign'", ImageView.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
  }

  @Override
  public void unbind() {
    SickNoteDialog target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSendSickNote = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvDoctorName = null;
    target.tvDoctorQualification = null;
    target.ivDocSign = null;
    target.etDays = null;

    viewBtnSendSickNote.setOnClickListener(null);
    viewBtnSendSickNote = null;
  }
}
