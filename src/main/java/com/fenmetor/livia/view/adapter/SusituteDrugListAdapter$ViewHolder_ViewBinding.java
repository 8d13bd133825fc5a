/*
 * Connects a SusituteDrugListAdapter.ViewHolder to its row views. The constructor finds five views
 * by id, with a LinearLayout as the clickable root, and unbind() sets each field back to null.
 * ButterKnife.bind in the holder constructor creates this class by name, so the holder's fields
 * must keep the names and types used here.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SusituteDrugListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SusituteDrugListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class. A
   * mismatched layout therefore fails when the holder is built.
   */
  public SusituteDrugListAdapter$ViewHolder_ViewBinding(SusituteDrugListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvQuantityMeasure = Utils.findRequiredViewAsType(source, R.id.tv_quantity_measure, "field 'tvQuantityMeasure'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    target.mLlView = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'mLlView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SusituteDrugListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind() call throw, so a binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvQuantityMeasure = null;
    target.tvCompanyName = null;
    target.tvProfitLoss = null;
    target.mLlView = null;
  }
}
