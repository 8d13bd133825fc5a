/*
 * Looks up the name text, the row layout and a second text view of a recent-search row in the
 * source view and stores them on RecentSearchAdapter.ViewHolder; unbind nulls all three and the
 * holder reference, and a repeat call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RecentSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentSearchAdapter.ViewHolder target;

  public RecentSearchAdapter$ViewHolder_ViewBinding(RecentSearchAdapter.ViewHolder target,
                                                    View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    // RecentSearchAdapter attaches its click listener to mLLRow, so a missing ll_row fails here
    // rather than at the first click.
    target.mLLRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'mLLRow'", LinearLayout.class);
    target.tvTextApiName = Utils.findRequiredViewAsType(source, R.id.tv_item_name_api, "field 'tvTextApiName'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.mLLRow = null;
    target.tvTextApiName = null;
  }
}
