/*
 * Binds the il_comment view of a ShowToEditDoctorEventAnyTypeFragment when created and clears it
 * in unbind. findRequiredView fails if the layout has no view with that id.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ShowToEditDoctorEventAnyTypeFragment_ViewBinding implements Unbinder {
  private ShowToEditDoctorEventAnyTypeFragment target;

  public ShowToEditDoctorEventAnyTypeFragment_ViewBinding(
      ShowToEditDoctorEventAnyTypeFragment target, View source) {
    this.target = target;

    target.ilComment = Utils.findRequiredView(source, R.id.il_comment, "field 'ilComment'");
  }

  @Override
  public void unbind() {
    ShowToEditDoctorEventAnyTypeFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilComment = null;
  }
}
