/*
 * Binds BaseClaimsFragment's filter layout, shadow, empty text and create-claim button from the
 * inflated view after the base class binds its own, and routes debounced clicks on the button to
 * onCreateClain. unbind clears those fields and the listener and then lets the base class unbind.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment_ViewBinding;
import com.fenmetor.livia.view.widgets.FilterClaimStatusLayout;

public class BaseClaimsFragment_ViewBinding extends BaseSearchWithPaginationFragment_ViewBinding {
  private BaseClaimsFragment target;

  private View addClaimView;

  public BaseClaimsFragment_ViewBinding(final BaseClaimsFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These lookups are required, so a layout that lacks any of these ids fails at bind time
    // rather than later.
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterClaimStatusLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.emptyTextTv = Utils.findRequiredViewAsType(source, R.id.claims_empty_text, "field 'emptyTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_add_claim, "method 'onCreateClain'");
    target.mCreateClaim = Utils.castView(view, R.id.fab_add_claim, "field 'mCreateClaim'", FloatingActionButton.class);
    // Kept so unbind can detach the click listener after the field itself is cleared.
    addClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateClain();
      }
    });
  }

  @Override
  public void unbind() {
    BaseClaimsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseFilterLayout = null;
    target.shadowView = null;
    target.emptyTextTv = null;
    target.mCreateClaim = null;

    addClaimView.setOnClickListener(null);
    addClaimView = null;

    super.unbind();
  }
}
