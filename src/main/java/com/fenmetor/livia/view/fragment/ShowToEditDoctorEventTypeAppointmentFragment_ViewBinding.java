/*
 * Connects the appointment fragment's buttons to its fields and click methods. The constructor
 * first lets the base binding bind the shared views. It then looks up each required view by id,
 * casts it into the matching field where there is one, keeps it, and attaches a debouncing click
 * listener that calls the fragment method. unbind undoes this in the reverse order, clearing the
 * fragment's fields and listeners before the base cleanup.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.doctor.BaseShowToEditAppointmentFragment_ViewBinding;

public class ShowToEditDoctorEventTypeAppointmentFragment_ViewBinding extends BaseShowToEditAppointmentFragment_ViewBinding {
  private ShowToEditDoctorEventTypeAppointmentFragment target;

  /**
   * These views are kept so unbind can remove their listeners; btn_decline has no fragment field
   * and is only reachable through declineView.
   */
  private View createClaimView;
  private View writePrescriptionView;
  private View rescheduleView2;
  private View startVideoCallView;
  private View declineView;

  public ShowToEditDoctorEventTypeAppointmentFragment_ViewBinding(final ShowToEditDoctorEventTypeAppointmentFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The text passed with it names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_create_claim_form, "method 'createClaimForm'");
    target.btnCreateClaim = Utils.castView(view, R.id.btn_create_claim_form, "field 'btnCreateClaim'", Button.class);
    createClaimView = view;
    // DebouncingOnClickListener ignores further clicks that come before the pending one has run,
    // so rapid taps trigger one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createClaimForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_write_prescription, "field 'btnWrite' and method 'createWritePrescription'");
    target.btnWrite = Utils.castView(view, R.id.btn_write_prescription, "field 'btnWrite'", Button.class);
    writePrescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createWritePrescription();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reschdeule_online, "field 'btnReschdeulkeOnline' and method 'reschdeule'");
    target.btnReschdeulkeOnline = Utils.castView(view, R.id.btn_reschdeule_online, "field 'btnReschdeulkeOnline'", Button.class);
    rescheduleView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reschdeule();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_video_call, "field 'btnStartVideoCall' and method 'startVideoCall'");
    target.btnStartVideoCall = Utils.castView(view, R.id.btn_start_video_call, "field 'btnStartVideoCall'", Button.class);
    startVideoCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startVideoCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decline, "method 'decline'");
    declineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decline();
      }
    });
  }

  @Override
  public void unbind() {
    ShowToEditDoctorEventTypeAppointmentFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is destroyed.
    target.btnCreateClaim = null;
    target.btnWrite = null;
    target.btnReschdeulkeOnline = null;
    target.btnStartVideoCall = null;

    createClaimView.setOnClickListener(null);
    createClaimView = null;
    writePrescriptionView.setOnClickListener(null);
    writePrescriptionView = null;
    rescheduleView2.setOnClickListener(null);
    rescheduleView2 = null;
    startVideoCallView.setOnClickListener(null);
    startVideoCallView = null;
    declineView.setOnClickListener(null);
    declineView = null;

    // Base cleanup runs last, after this class's own views are released.
    super.unbind();
  }
}
