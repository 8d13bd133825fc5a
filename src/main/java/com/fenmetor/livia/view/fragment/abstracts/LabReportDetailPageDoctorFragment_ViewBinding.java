/*
 * Butter Knife binder for LabReportDetailPageDoctorFragment. The constructor looks up six views in
 * the given root by id, checks each one's type and stores it in the fragment's matching field.
 * unbind clears those same fields and drops the fragment reference, so it can succeed only once.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

/**
 * Stores the target so that unbind can reach its fields; unbind sets it to null.
 */
public class LabReportDetailPageDoctorFragment_ViewBinding implements Unbinder {
  private LabReportDetailPageDoctorFragment target;

  public LabReportDetailPageDoctorFragment_ViewBinding(LabReportDetailPageDoctorFragment target,
                                                       View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDocImage = Utils.findRequiredViewAsType(source, R.id.iv_doc_image, "field 'ivDocImage'", ImageView.class);
    target.tvTestLabel = Utils.findRequiredViewAsType(source, R.id.tv_test_label, "field 'tvTestLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    LabReportDetailPageDoctorFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRequestNumber = null;
    target.tvDateTime = null;
    target.tvDoctorName = null;
    target.ivDocImage = null;
    target.tvTestLabel = null;
  }
}
