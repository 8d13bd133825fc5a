/*
 * ButterKnife binding for the paginated list fragment: rv_items is required and throws if missing,
 * srl_items is optional and may stay null.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class BaseListWistWithPaginationFragment_ViewBinding implements Unbinder {
  private BaseListWistWithPaginationFragment target;

  public BaseListWistWithPaginationFragment_ViewBinding(BaseListWistWithPaginationFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srl_items, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BaseListWistWithPaginationFragment target = this.target;
    // A second unbind throws, because target is set to null before the two fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
