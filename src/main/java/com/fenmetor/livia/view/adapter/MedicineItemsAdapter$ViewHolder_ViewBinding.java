/*
 * Links the title TextView of a MedicineItemsAdapter.ViewHolder and throws an exception naming
 * mTitleTextView if R.id.tv_title is missing or is not a TextView. unbind nulls that field and
 * throws if it is called again, since it clears its target reference first.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MedicineItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicineItemsAdapter.ViewHolder target;

  public MedicineItemsAdapter$ViewHolder_ViewBinding(MedicineItemsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MedicineItemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
  }
}
