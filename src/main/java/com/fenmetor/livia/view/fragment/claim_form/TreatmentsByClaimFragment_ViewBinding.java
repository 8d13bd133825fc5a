/*
 * Extends the base list binding. The base constructor binds the inherited list views first, then
 * this class binds the total header, the no-data text and the review button, whose debounced click
 * calls reviewClaimFrom. unbind clears these and detaches the listener before delegating to the
 * base unbind.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class TreatmentsByClaimFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private TreatmentsByClaimFragment target;

  private View viewReviewClaimForm;

  public TreatmentsByClaimFragment_ViewBinding(final TreatmentsByClaimFragment target,
      View source) {
    // The superclass binds its own views before this class binds any of its fields.
    super(target, source);

    this.target = target;

    View view;
    target.mTextTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_rv_header, "field 'mTextTotalAmount'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_review_claim_form, "method 'reviewClaimFrom'");
    viewReviewClaimForm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reviewClaimFrom();
      }
    });
  }

  @Override
  public void unbind() {
    TreatmentsByClaimFragment target = this.target;
    // Throws on a repeated call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTotalAmount = null;
    target.mTvNoData = null;

    viewReviewClaimForm.setOnClickListener(null);
    viewReviewClaimForm = null;

    // The base unbind runs last, after this class's own fields and listener are cleared.
    super.unbind();
  }
}
