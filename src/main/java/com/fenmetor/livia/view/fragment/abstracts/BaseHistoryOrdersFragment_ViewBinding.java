/*
 * ButterKnife binding that sets the history fragment's view fields from the inflated layout and
 * clears them again on unbind.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.widgets.FilterOrderTypesLayout;

public class BaseHistoryOrdersFragment_ViewBinding implements Unbinder {
  private BaseHistoryOrdersFragment target;

  public BaseHistoryOrdersFragment_ViewBinding(BaseHistoryOrdersFragment target, View source) {
    this.target = target;

    // srl_items is looked up as optional and may be null, which is why the fragment null-checks
    // mSwipeRefreshLayout. The other lookups are required and throw if the id is missing.
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mOrdersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'mOrdersRecyclerView'", RecyclerView.class);
    target.baseFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'baseFilterLayout'", FilterOrderTypesLayout.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.tvOnEmptyList = Utils.findRequiredViewAsType(source, R.id.tv_onEmptyList, "field 'tvOnEmptyList'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseHistoryOrdersFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mOrdersRecyclerView = null;
    target.baseFilterLayout = null;
    target.shadowView = null;
    target.tvOnEmptyList = null;
  }
}
