/*
 * Finds the checkbox, clinic name and hint of a free-appointment row and assigns them to the
 * holder; unbind drops the holder and nulls the three fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder target;

  public ChoseFromEmptiesDoctorEventsRecyclerAdapterNew$ViewHolder_ViewBinding(
      ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder target, View source) {
    this.target = target;

    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.accb_temp, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    // Here the clinic name is looked up by tv_clinic_name; each lookup throws if the id is missing
    // or the type differs.
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsRecyclerAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once cleared, a second unbind throws at the check above.
    this.target = null;

    target.appCompatCheckBox = null;
    target.tvClinicName = null;
    target.tvHint = null;
  }
}
