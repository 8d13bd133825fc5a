/*
 * Binds the three views of a drug search row into DrugListAdapter.ViewHolder: the name text, the
 * clickable row layout and the API name text. Each id is required, and the row layout is cast to
 * LinearLayout. unbind may run once; after that the target is null, and a repeat call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DrugListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DrugListAdapter.ViewHolder target;

  public DrugListAdapter$ViewHolder_ViewBinding(DrugListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.mLLRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'mLLRow'", LinearLayout.class);
    target.tvTextApiName = Utils.findRequiredViewAsType(source, R.id.tv_item_name_api, "field 'tvTextApiName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrugListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tvName = null;
    target.mLLRow = null;
    target.tvTextApiName = null;
  }
}
