/*
 * Binds and releases AddAdapter.ViewHolder's banner view for ButterKnife: the constructor requires
 * the iv_banner ImageView in the row and stores it in ivBanner, and unbind clears that field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class AddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddAdapter.ViewHolder target;

  public AddAdapter$ViewHolder_ViewBinding(AddAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
  }
}
