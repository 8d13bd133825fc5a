/*
 * Connects the fragment's two text views and its review button to the inflated layout, failing at
 * bind time if a required view is missing. Clicks on the review button pass through a debouncing
 * listener to reviewClaimFrom. unbind clears these fields and the listener before the base binding
 * clears its own.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment_ViewBinding;

public class LabRequestListFragment_ViewBinding extends BaseListWistWithPaginationFragment_ViewBinding {
  private LabRequestListFragment target;

  private View reviewClaimFormView;

  public LabRequestListFragment_ViewBinding(final LabRequestListFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTextTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_rv_header, "field 'mTextTotalAmount'", TextView.class);
    target.mTvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mTvNoData'", TextView.class);
    reviewClaimFormView = Utils.findRequiredView(source, R.id.btn_review_claim_form, "method 'reviewClaimFrom'");
    reviewClaimFormView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reviewClaimFrom();
      }
    });
  }

  @Override
  public void unbind() {
    LabRequestListFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTotalAmount = null;
    target.mTvNoData = null;

    reviewClaimFormView.setOnClickListener(null);
    reviewClaimFormView = null;

    super.unbind();
  }
}
