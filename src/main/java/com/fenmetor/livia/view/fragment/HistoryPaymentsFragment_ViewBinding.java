/*
 * Copies the views of an inflated layout into the view fields of HistoryPaymentsFragment and sets
 * them back to null on unbind. The constructor looks up each view by id and casts it. The
 * swipe-refresh layout may be absent from the layout, but each of the others must exist or the
 * lookup fails. After unbind the binding cannot be used again.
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

public class HistoryPaymentsFragment_ViewBinding implements Unbinder {
  private HistoryPaymentsFragment target;

  public HistoryPaymentsFragment_ViewBinding(HistoryPaymentsFragment target, View source) {
    this.target = target;

    // An optional lookup leaves mSwipeRefreshLayout null when the layout has no srl_items view, so
    // the fragment has to null-check it before use.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'mPaymentsRecyclerView'", RecyclerView.class);
    target.linearCurrentBalance = Utils.findRequiredViewAsType(source, R.id.ll_currentBalance, "field 'linearCurrentBalance'", LinearLayout.class);
    target.tvCurrentBalance = Utils.findRequiredViewAsType(source, R.id.tv_currentBalance, "field 'tvCurrentBalance'", TextView.class);
    target.tvEmptyPaymentHistory = Utils.findRequiredViewAsType(source, R.id.tv_emptyPaymentHistory, "field 'tvEmptyPaymentHistory'", TextView.class);
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterPayout.class);
  }

  @Override
  public void unbind() {
    HistoryPaymentsFragment target = this.target;
    // A second unbind throws instead of doing nothing, because target was already set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mPaymentsRecyclerView = null;
    target.linearCurrentBalance = null;
    target.tvCurrentBalance = null;
    target.tvEmptyPaymentHistory = null;
    target.baseFilterLayout = null;
  }
}
