/*
 * Attaches and releases the row views of BasePaymentsHistoryAdapter.ViewHolder for ButterKnife.
 * Every lookup is optional, so a row layout that lacks a view leaves that field null rather than
 * failing, and the holder's code null-checks some of these fields before use. unbind nulls target
 * first and then every field, so a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BasePaymentsHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BasePaymentsHistoryAdapter.ViewHolder target;

  public BasePaymentsHistoryAdapter$ViewHolder_ViewBinding(
      BasePaymentsHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // mDateTextView is the one field used by both the detail row and the month divider row.
    target.mDateTextView = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.tvId = Utils.findOptionalViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvOnlineCons = Utils.findOptionalViewAsType(source, R.id.tv_online_consultation, "field 'tvOnlineCons'", TextView.class);
    target.mMpesaNumber = Utils.findOptionalViewAsType(source, R.id.tv_mpesa_number, "field 'mMpesaNumber'", TextView.class);
    target.mAmountTextView = Utils.findOptionalViewAsType(source, R.id.tv_amount, "field 'mAmountTextView'", TextView.class);
    target.mStatusTextView = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'mStatusTextView'", TextView.class);
    target.mIconImageView = Utils.findOptionalViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
    target.mBusinessPayTypeTextView = Utils.findOptionalViewAsType(source, R.id.tv_business_pay_type, "field 'mBusinessPayTypeTextView'", TextView.class);
    target.tvPayType = Utils.findOptionalViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.ivDollar = Utils.findOptionalViewAsType(source, R.id.iv_dollar_sign_payment, "field 'ivDollar'", ImageView.class);
    target.cb_selected = Utils.findOptionalViewAsType(source, R.id.cb_selected, "field 'cb_selected'", CheckBox.class);
    // tvBlankView is found with a plain findViewById, which also yields null when the id is
    // absent, and it is kept as a View rather than cast.
    target.tvBlankView = source.findViewById(R.id.tv_blank_view);
    target.tvPaymentId = Utils.findOptionalViewAsType(source, R.id.tv_id_payment, "field 'tvPaymentId'", TextView.class);
  }

  @Override
  public void unbind() {
    BasePaymentsHistoryAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTextView = null;
    target.tvId = null;
    target.tvOnlineCons = null;
    target.mMpesaNumber = null;
    target.mAmountTextView = null;
    target.mStatusTextView = null;
    target.mIconImageView = null;
    target.mBusinessPayTypeTextView = null;
    target.tvPayType = null;
    target.ivDollar = null;
    target.cb_selected = null;
    target.tvBlankView = null;
    target.tvPaymentId = null;
  }
}
