/*
 * Copies the item_recycler_tab_image view from the source view into the holder's imageView field
 * on construction, and sets that field back to null on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CircleIndicatorRecyclerTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CircleIndicatorRecyclerTabAdapter.ViewHolder target;

  public CircleIndicatorRecyclerTabAdapter$ViewHolder_ViewBinding(CircleIndicatorRecyclerTabAdapter.ViewHolder target,
          View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_recycler_tab_image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleIndicatorRecyclerTabAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
