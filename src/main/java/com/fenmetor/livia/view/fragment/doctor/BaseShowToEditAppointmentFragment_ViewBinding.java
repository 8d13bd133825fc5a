/*
 * Copies views from the inflated appointment layout into fields of
 * BaseShowToEditAppointmentFragment and routes taps on four of them to fragment methods, layered
 * on top of ShowToEditDoctorEventAnyTypeFragment_ViewBinding. The constructor lets the parent bind
 * first, then looks up each id under the given root. Required lookups throw IllegalStateException
 * when the id is absent or the view has the wrong class; optional lookups leave the field null.
 * unbind undoes this in order: it clears the fields, detaches the four listeners and then
 * delegates to the parent, and it may run only once.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseShowToEditAppointmentFragment_ViewBinding extends ShowToEditDoctorEventAnyTypeFragment_ViewBinding {
  /**
   * Held so that unbind can reach the fragment; the first unbind nulls it, and that is how a
   * second call is detected.
   */
  private BaseShowToEditAppointmentFragment target;

  /**
   * The approve button, the reschedule button, the patient row and the clinic row are kept as
   * plain View references so that unbind can remove their click listeners.
   */
  private View viewBtnApprove;

  private View viewBtnReschedule;

  private View viewIttPatient;

  private View viewIttClinic;

  public BaseShowToEditAppointmentFragment_ViewBinding(
      final BaseShowToEditAppointmentFragment target, View source) {
    // Parent fields are bound before this class's own, and the parent's unbind runs last, so the
    // two layers nest.
    super(target, source);

    this.target = target;

    target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", TextView.class);
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    // view is reused for each lookup that needs both a field and a listener; the string argument
    // only names the field or method in the exception message when the id is missing.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_approve, "method 'approve'");
    target.btnApprove = Utils.castView(view, R.id.btn_approve, "field 'btnApprove'", Button.class);
    viewBtnApprove = view;
    // ButterKnife shares one debounce flag across every DebouncingOnClickListener until the main
    // thread's next pass, so a double tap calls approve once, and a quick tap on another bound
    // view right after is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.approve();
      }
    });
    // btnDecline is bound as a field only; this binding attaches no click listener to it, and
    // unbind does not touch its listener.
    target.btnDecline = Utils.findRequiredViewAsType(source, R.id.btn_decline, "field 'btnDecline'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_reschedule, "field 'btnReschedule' and method 'reschedule'");
    target.btnReschedule = Utils.castView(view, R.id.btn_reschedule, "field 'btnReschedule'", Button.class);
    viewBtnReschedule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reschedule();
      }
    });
    target.llButtons = Utils.findRequiredViewAsType(source, R.id.ll_buttons, "field 'llButtons'", LinearLayout.class);
    target.ilComment = Utils.findRequiredViewAsType(source, R.id.il_comment, "field 'ilComment'", TextView.class);
    // These five ids may be missing from the inflated layout; findOptionalViewAsType then leaves
    // the field null, so fragment code using them has to check for null.
    target.ivAppointmentTypeShow = Utils.findOptionalViewAsType(source, R.id.iv_appointment_type_show, "field 'ivAppointmentTypeShow'", ImageView.class);
    target.ivAPPOINTMENTtYPE = Utils.findOptionalViewAsType(source, R.id.iv_appointment_type, "field 'ivAPPOINTMENTtYPE'", ImageView.class);
    target.tvCallNaotes = Utils.findOptionalViewAsType(source, R.id.il_call_notes, "field 'tvCallNaotes'", TextView.class);
    target.tvLableNoteText = Utils.findOptionalViewAsType(source, R.id.tv_label_notes, "field 'tvLableNoteText'", TextView.class);
    target.tvEventStatus = Utils.findOptionalViewAsType(source, R.id.tv_event_status, "field 'tvEventStatus'", TextView.class);
    // Every lookup from here on is required again; a layout lacking any of these ids throws as
    // soon as the binding is constructed.
    target.ivClinicAvatar = Utils.findRequiredViewAsType(source, R.id.iv_clinic_avatar, "field 'ivClinicAvatar'", ImageView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvClinicAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_address, "field 'tvClinicAddress'", TextView.class);
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", ImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
    target.tvAppoitmentType = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type, "field 'tvAppoitmentType'", TextView.class);
    target.tvLabelSymptoms = Utils.findRequiredViewAsType(source, R.id.tv_label_symptoms, "field 'tvLabelSymptoms'", TextView.class);
    target.tvAppoitmentTypeMessage = Utils.findRequiredViewAsType(source, R.id.tv_appointment_type_message, "field 'tvAppoitmentTypeMessage'", TextView.class);
    target.rlAppointmentType = Utils.findRequiredViewAsType(source, R.id.rl_appoitment_type, "field 'rlAppointmentType'", RelativeLayout.class);
    target.ivPaymenType = Utils.findRequiredViewAsType(source, R.id.iv_payment_type, "field 'ivPaymenType'", ImageView.class);
    target.rlPaymentType = Utils.findRequiredViewAsType(source, R.id.rl_payment_type, "field 'rlPaymentType'", RelativeLayout.class);
    target.tvPaymenType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tvPaymenType'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.rlAppointmentFor = Utils.findRequiredViewAsType(source, R.id.rl_appointment_for, "field 'rlAppointmentFor'", RelativeLayout.class);
    target.tvAppointmentFor = Utils.findRequiredViewAsType(source, R.id.tv_lable_appointment_for, "field 'tvAppointmentFor'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvBeneficiaryName = Utils.findRequiredViewAsType(source, R.id.tv_beneficiary_name, "field 'tvBeneficiaryName'", TextView.class);
    target.tvRelationshipDependent = Utils.findRequiredViewAsType(source, R.id.tv_relationship_dependent, "field 'tvRelationshipDependent'", TextView.class);
    // The patient and clinic rows are bound only for their click listeners; no fragment field
    // receives them.
    view = Utils.findRequiredView(source, R.id.itt_patient, "method 'showUserProfile'");
    viewIttPatient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUserProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.itt_clinic, "method 'showClinicProfile'");
    viewIttClinic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showClinicProfile();
      }
    });
  }

  @Override
  public void unbind() {
    BaseShowToEditAppointmentFragment target = this.target;
    // A second unbind finds target already null and fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateValue = null;
    target.tvTimeValue = null;
    target.btnApprove = null;
    target.btnDecline = null;
    target.btnReschedule = null;
    target.llButtons = null;
    target.ilComment = null;
    target.ivAppointmentTypeShow = null;
    target.ivAPPOINTMENTtYPE = null;
    target.tvCallNaotes = null;
    target.tvLableNoteText = null;
    target.tvEventStatus = null;
    target.ivClinicAvatar = null;
    target.tvClinicName = null;
    target.tvClinicAddress = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.ivDate = null;
    target.ivTime = null;
    target.tvAppoitmentType = null;
    target.tvLabelSymptoms = null;
    target.tvAppoitmentTypeMessage = null;
    target.rlAppointmentType = null;
    target.ivPaymenType = null;
    target.rlPaymentType = null;
    target.tvPaymenType = null;
    target.tvPayType = null;
    target.rlAppointmentFor = null;
    target.tvAppointmentFor = null;
    target.ivAvatar = null;
    target.tvBeneficiaryName = null;
    target.tvRelationshipDependent = null;

    // Clearing the listeners drops the anonymous handlers that capture target, so these views no
    // longer reference the fragment through them.
    viewBtnApprove.setOnClickListener(null);
    viewBtnApprove = null;
    viewBtnReschedule.setOnClickListener(null);
    viewBtnReschedule = null;
    viewIttPatient.setOnClickListener(null);
    viewIttPatient = null;
    viewIttClinic.setOnClickListener(null);
    viewIttClinic = null;

    // The parent's unbind runs only after this class has cleared its own fields, the reverse of
    // the constructor's order.
    super.unbind();
  }
}
