/*
 * Attaches SubsituteListFragment's view fields to the views found by id under a root view and
 * sends clicks on iv_back to the fragment's onViewClicked. unbind undoes both, and it can run only
 * once.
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

public class SubsituteListFragment_ViewBinding implements Unbinder {
  private SubsituteListFragment target;

  /**
   * Kept apart from target.ivBack so that unbind can still detach the click listener after the
   * fragment's fields are cleared.
   */
  private View viewIvBack;

  public SubsituteListFragment_ViewBinding(final SubsituteListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back, and castView throws if that view is
    // not an ImageView, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks
    // after the previous one, so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolbarHolder = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_holder, "field 'rlToolbarHolder'", RelativeLayout.class);
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.rvSusituteDrug = Utils.findRequiredViewAsType(source, R.id.rv_susitute_drug, "field 'rvSusituteDrug'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTabletsCount = Utils.findRequiredViewAsType(source, R.id.tv_tablets_count, "field 'tvTabletsCount'", TextView.class);
    target.tvTitleSubstitues = Utils.findRequiredViewAsType(source, R.id.tv_title_substitues, "field 'tvTitleSubstitues'", TextView.class);
  }

  @Override
  public void unbind() {
    SubsituteListFragment target = this.target;
    // target also marks whether the binding is live: it is cleared on the next line, so a second
    // unbind arrives here with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlToolbarHolder = null;
    target.tvDrugName = null;
    target.tvCompanyName = null;
    target.rvSusituteDrug = null;
    target.tvPrice = null;
    target.tvTabletsCount = null;
    target.tvTitleSubstitues = null;

    // Without this, the ImageView would keep a listener that calls into a fragment whose fields
    // are now null.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
