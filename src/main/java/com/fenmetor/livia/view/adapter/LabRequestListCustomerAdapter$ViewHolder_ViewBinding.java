/*
 * Fills one request-list row holder with nine views found by id in the row view, including two
 * buttons, and nulls them all again on unbind. Binding and unbinding pair one to one through the
 * kept holder reference, so once cleared a further unbind throws rather than doing nothing.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class LabRequestListCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabRequestListCustomerAdapter.ViewHolder holder;

  public LabRequestListCustomerAdapter$ViewHolder_ViewBinding(
      LabRequestListCustomerAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Lookups run in this order, and the first one whose id is absent or whose view has another
    // type throws, leaving the later fields unassigned.
    holder.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    holder.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDocName'", TextView.class);
    holder.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    holder.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    holder.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    holder.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    holder.buttonViewReport = Utils.findRequiredViewAsType(source, R.id.button_view_report, "field 'buttonViewReport'", Button.class);
    // The view with id button_download_test goes into the field downloadTest; the names differ, so
    // search by id when editing the layout.
    holder.downloadTest = Utils.findRequiredViewAsType(source, R.id.button_download_test, "field 'downloadTest'", Button.class);
    holder.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabRequestListCustomerAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the holder is no longer kept here, then each view field is released below.
    this.holder = null;

    holder.llViewHolder = null;
    holder.tvDocName = null;
    holder.tvDateTime = null;
    holder.tvRequestNumber = null;
    holder.tvTestName = null;
    holder.tvStatus = null;
    holder.buttonViewReport = null;
    holder.downloadTest = null;
    holder.ivRedDot = null;
  }
}
