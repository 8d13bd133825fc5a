/*
 * Wires the fragment's view fields to views found by resource ID in a given view hierarchy, and
 * later clears them through the ButterKnife Unbinder contract. The constructor fills every field
 * in one pass, and unbind must follow at most once per binding.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.FilterPayout;

public class HistoryPaymentTaxFragment_ViewBinding implements Unbinder {
  private HistoryPaymentTaxFragment target;

  public HistoryPaymentTaxFragment_ViewBinding(HistoryPaymentTaxFragment target, View source) {
    this.target = target;

    // Only the swipe-refresh layout is optional and may stay null; each other lookup throws when
    // its ID is missing or the view has another type.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'mPaymentsRecyclerView'", RecyclerView.class);
    target.linearCurrentBalance = Utils.findRequiredViewAsType(source, R.id.ll_currentBalance, "field 'linearCurrentBalance'", LinearLayout.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_currentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.tvEmptyPaymentHistory = Utils.findRequiredViewAsType(source, R.id.tv_emptyPaymentHistory, "field 'tvEmptyPaymentHistory'", TextView.class);
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterPayout.class);
  }

  @Override
  public void unbind() {
    HistoryPaymentTaxFragment target = this.target;
    // A second unbind call fails here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after unbind.
    target.mSwipeRefreshLayout = null;
    target.mPaymentsRecyclerView = null;
    target.linearCurrentBalance = null;
    target.tvCurrentBalance = null;
    target.tvEmptyPaymentHistory = null;
    target.baseFilterLayout = null;
  }
}
