/*
 * Attaches the four views of a saved-location row to a SavedLocationAdapter.ViewHolder and
 * detaches them in unbind. The four views are the icon, the address label, the selection marker
 * and the clickable container. Each lookup is by id in the source view, with a cast to the field's
 * type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SavedLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SavedLocationAdapter.ViewHolder holder;

  public SavedLocationAdapter$ViewHolder_ViewBinding(SavedLocationAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    holder.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tv_address_type, "field 'tvAddressType'", TextView.class);
    holder.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
    // mItem is the container that the holder's bind gives a click listener, so this lookup must
    // succeed before any row is bound.
    holder.mItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SavedLocationAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped first. A later unbind then finds null and throws instead of
    // clearing the fields twice.
    this.holder = null;

    holder.ivIcon = null;
    holder.tvAddressType = null;
    holder.ivSelected = null;
    holder.mItem = null;
  }
}
