/*
 * Connects the views of the UploadImageForClaim layout to the fragment's fields with ButterKnife
 * helpers, and routes clicks on the submit view to onViewClicked. The constructor looks up each
 * required view by id, and the helpers throw if a view is missing or of the wrong type. unbind
 * nulls every bound field and detaches the click listener, so the fragment no longer refers to
 * those views.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class UploadImageForClaim_ViewBinding implements Unbinder {
  private UploadImageForClaim target;

  /**
   * Kept only so unbind can remove the click listener later.
   */
  private View submitView;

  @UiThread
  public UploadImageForClaim_ViewBinding(final UploadImageForClaim target, View source) {
    this.target = target;

    View view;
    target.tvTitlePrescription = Utils.findRequiredViewAsType(source, R.id.tv_title_prescription, "field 'tvTitlePrescription'", TextView.class);
    target.tvHintMaxImage = Utils.findRequiredViewAsType(source, R.id.tv_hint_max_image, "field 'tvHintMaxImage'", TextView.class);
    target.rvUploadClaimForm = Utils.findRequiredViewAsType(source, R.id.rv_upload_claim_form, "field 'rvUploadClaimForm'", RecyclerView.class);
    target.tvUploadPrescriptionImage = Utils.findRequiredViewAsType(source, R.id.tv_upload_prescription_image, "field 'tvUploadPrescriptionImage'", TextView.class);
    target.tvHintTvUploadPrescriptionImage = Utils.findRequiredViewAsType(source, R.id.tv_hint_tv_upload_prescription_image, "field 'tvHintTvUploadPrescriptionImage'", TextView.class);
    target.rvUploadPrescriptionImageForm = Utils.findRequiredViewAsType(source, R.id.rv_upload_prescription_image_form, "field 'rvUploadPrescriptionImageForm'", RecyclerView.class);
    // One lookup serves both the tvSubmit field and the click handler, so the same view is cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UploadImageForClaim target = this.target;
    // Clearing target makes a second unbind throw, since the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitlePrescription = null;
    target.tvHintMaxImage = null;
    target.rvUploadClaimForm = null;
    target.tvUploadPrescriptionImage = null;
    target.tvHintTvUploadPrescriptionImage = null;
    target.rvUploadPrescriptionImageForm = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
