/*
 * Connects a SubsituteDrugAddAdapter.ViewHolder to the views in its row. The constructor finds
 * five views by id and stores them in the holder's fields, and unbind() later sets the same fields
 * to null. ButterKnife.bind in the holder constructor creates this class by name, so the holder's
 * fields must keep the names and types used here.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SubsituteDrugAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsituteDrugAddAdapter.ViewHolder target;

  /**
   * Each lookup throws if source has no view with that id, or if the view is not of the stated
   * class. A row layout without cv_view_holder therefore fails here, when the holder is created,
   * rather than later when the row is filled.
   */
  public SubsituteDrugAddAdapter$ViewHolder_ViewBinding(SubsituteDrugAddAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvProfitLoss = Utils.findRequiredViewAsType(source, R.id.tv_profit_loss, "field 'tvProfitLoss'", TextView.class);
    target.rlViewHolder = Utils.findRequiredViewAsType(source, R.id.cv_view_holder, "field 'rlViewHolder'", CardView.class);
  }

  @Override
  public void unbind() {
    SubsituteDrugAddAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind() call finds it null and throws.
    // Each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandName = null;
    target.tvQuantity = null;
    target.tvCompanyName = null;
    target.tvProfitLoss = null;
    target.rlViewHolder = null;
  }
}
