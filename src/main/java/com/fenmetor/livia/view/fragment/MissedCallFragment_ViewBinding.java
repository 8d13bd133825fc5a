/*
 * Binds the recycler view and message view of a MissedCallFragment by id and clears them in
 * unbind. A missing or wrongly typed view makes the constructor throw, and a second unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MissedCallFragment_ViewBinding implements Unbinder {
  private MissedCallFragment target;

  public MissedCallFragment_ViewBinding(MissedCallFragment target, View source) {
    this.target = target;

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MissedCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.tvMessage = null;
  }
}
