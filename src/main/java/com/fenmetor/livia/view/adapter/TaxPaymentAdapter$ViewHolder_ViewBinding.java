/*
 * Connects a TaxPaymentAdapter.ViewHolder to its row views. The constructor finds twelve views by
 * id: the root, four amount rows each paired with its value text, the month label, a retrieve
 * control and an info icon. unbind() later nulls all of them. ButterKnife.bind in the holder
 * constructor creates this class by name, so the holder's fields must keep the names and types
 * used here.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class TaxPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaxPaymentAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or has the wrong class.
   * btn_retrieve_tax_amount is looked up as a LinearLayout, so the layout's view with that id must
   * be a LinearLayout or a subclass of it.
   */
  public TaxPaymentAdapter$ViewHolder_ViewBinding(TaxPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.btnRetrieveTaxAmount = Utils.findRequiredViewAsType(source, R.id.btn_retrieve_tax_amount, "field 'btnRetrieveTaxAmount'", LinearLayout.class);
    target.llTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_total_amount, "field 'llTotalAmount'", LinearLayout.class);
    target.tvTotalAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_value, "field 'tvTotalAmountValue'", TextView.class);
    target.llTotalTaxCollect = Utils.findRequiredViewAsType(source, R.id.ll_total_tax_collected, "field 'llTotalTaxCollect'", LinearLayout.class);
    target.tvTotalTaxCollectedValue = Utils.findRequiredViewAsType(source, R.id.tv_total_tax_collected_value, "field 'tvTotalTaxCollectedValue'", TextView.class);
    target.llTaxPaidToGovt = Utils.findRequiredViewAsType(source, R.id.ll_tax_paid_to_govt, "field 'llTaxPaidToGovt'", LinearLayout.class);
    target.tvAmountPaidToGovt = Utils.findRequiredViewAsType(source, R.id.tv_amount_paid_to_govt, "field 'tvAmountPaidToGovt'", TextView.class);
    target.llAmountRetrieved = Utils.findRequiredViewAsType(source, R.id.ll_amount_retrieved, "field 'llAmountRetrieved'", LinearLayout.class);
    target.tvAmountRetrievedValue = Utils.findRequiredViewAsType(source, R.id.tv_amount_retrieved_value, "field 'tvAmountRetrievedValue'", TextView.class);
    target.tvMonthYear = Utils.findRequiredViewAsType(source, R.id.tv_month_year, "field 'tvMonthYear'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    TaxPaymentAdapter.ViewHolder target = this.target;
    // Once target is cleared, a repeated unbind() call throws instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewHolder = null;
    target.btnRetrieveTaxAmount = null;
    target.llTotalAmount = null;
    target.tvTotalAmountValue = null;
    target.llTotalTaxCollect = null;
    target.tvTotalTaxCollectedValue = null;
    target.llTaxPaidToGovt = null;
    target.tvAmountPaidToGovt = null;
    target.llAmountRetrieved = null;
    target.tvAmountRetrievedValue = null;
    target.tvMonthYear = null;
    target.ivInfo = null;
  }
}
