/*
 * Connects the fragment's seven views from the inflated layout by id, and wires the test label and
 * the lab list row to onClickTestDownload and onClickViewLabs through DebouncingOnClickListener.
 * unbind sets every view field to null and removes both click listeners. For that, it keeps its
 * own references to the two clickable views, because the fragment's fields are cleared first.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class LabReportDetailPageCustomerFragment_ViewBinding implements Unbinder {
  private LabReportDetailPageCustomerFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's tvTestLabel field has been
   * cleared.
   */
  private View testLabelView;

  private View viewLabsView;

  public LabReportDetailPageCustomerFragment_ViewBinding(
      final LabReportDetailPageCustomerFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.tvRequestNumber = Utils.findRequiredViewAsType(source, R.id.tv_request_number, "field 'tvRequestNumber'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.ivDocImage = Utils.findRequiredViewAsType(source, R.id.iv_doc_image, "field 'ivDocImage'", ImageView.class);
    // One lookup serves both as the typed field and as the view the click listener is attached to;
    // the description names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_test_label, "field 'tvTestLabel' and method 'onClickTestDownload'");
    target.tvTestLabel = Utils.castView(view, R.id.tv_test_label, "field 'tvTestLabel'", TextView.class);
    testLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTestDownload();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_view_labs, "field 'rlViewLabs' and method 'onClickViewLabs'");
    target.rlViewLabs = Utils.castView(view, R.id.rl_view_labs, "field 'rlViewLabs'", RelativeLayout.class);
    viewLabsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewLabs();
      }
    });
  }

  @Override
  public void unbind() {
    LabReportDetailPageCustomerFragment target = this.target;
    // Unbinding is one-shot: target is cleared right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvRequestNumber = null;
    target.tvDateTime = null;
    target.tvDoctorName = null;
    target.ivDocImage = null;
    target.tvTestLabel = null;
    target.rlViewLabs = null;

    // Removing the listeners stops taps on views that outlive the binding from calling back into
    // the fragment.
    testLabelView.setOnClickListener(null);
    testLabelView = null;
    viewLabsView.setOnClickListener(null);
    viewLabsView = null;
  }
}
