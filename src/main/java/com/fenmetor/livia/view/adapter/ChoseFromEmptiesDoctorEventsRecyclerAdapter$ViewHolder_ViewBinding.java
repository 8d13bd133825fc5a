/*
 * Finds the five views of an event row and assigns them to the holder, then nulls them on unbind.
 * A missing id, or a view of the wrong type, throws at construction.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder target;

  public ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder_ViewBinding(ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // The status border is a plain View, so it is fetched without a type check.
    target.vStatusBorder = Utils.findRequiredView(source, R.id.v_status_border, "field 'vStatusBorder'");
    target.ivEventType = Utils.findRequiredViewAsType(source, R.id.iv_event_type, "field 'ivEventType'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvClinicName = Utils.findRequiredViewAsType(source, R.id.v_clinic_name, "field 'tvClinicName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder target = this.target;
    // The stored target is kept after unbind, so each repeated call passes this check and nulls
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vStatusBorder = null;
    target.ivEventType = null;
    target.tvUserName = null;
    target.tvClinicName = null;
    target.tvHint = null;
  }
}
