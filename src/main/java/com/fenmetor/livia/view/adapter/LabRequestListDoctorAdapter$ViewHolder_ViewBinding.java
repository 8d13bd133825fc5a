/*
 * Links the row views of a LabRequestListDoctorAdapter.ViewHolder to its fields and releases them
 * again. The constructor looks up seven views by id inside the row view and stores each one in the
 * holder, and unbind later nulls the same fields. Each binding object may be unbound only once,
 * because unbind drops its target reference first.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class LabRequestListDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabRequestListDoctorAdapter.ViewHolder target;

  public LabRequestListDoctorAdapter$ViewHolder_ViewBinding(LabRequestListDoctorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row layout or
    // the view has another type, so the layout must contain all seven ids.
    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDocName'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabRequestListDoctorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewHolder = null;
    target.tvDocName = null;
    target.tvDateTime = null;
    target.tvRequestNumber = null;
    target.tvTestName = null;
    target.tvStatus = null;
    target.ivRedDot = null;
  }
}
