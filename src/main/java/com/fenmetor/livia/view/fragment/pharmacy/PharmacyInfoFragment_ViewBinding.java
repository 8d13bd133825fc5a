/*
 * Wires the pharmacy-info screen's working-hours card to openWorkingHours and undoes that wiring
 * on unbind, layered on the base profile binding.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment_ViewBinding;

public class PharmacyInfoFragment_ViewBinding extends BaseProfileWithSmallMapFragment_ViewBinding {
  private PharmacyInfoFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View workingHoursView;

  public PharmacyInfoFragment_ViewBinding(final PharmacyInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this view; the message names the method that needed it.
    view = Utils.findRequiredView(source, R.id.cv_pharmacy_working_hours, "method 'openWorkingHours'");
    workingHoursView = view;
    // The debouncing listener drops rapid repeat taps before calling openWorkingHours.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWorkingHours();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind is rejected because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    workingHoursView.setOnClickListener(null);
    workingHoursView = null;

    // The parent's bindings are released only after this class's own bindings.
    super.unbind();
  }
}
