/*
 * Binds the hint text, number text and row container of a PhonesRecyclerAdapter.ViewHolder when
 * ButterKnife.bind runs in its constructor, and nulls them in unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PhonesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PhonesRecyclerAdapter.ViewHolder target;

  public PhonesRecyclerAdapter$ViewHolder_ViewBinding(PhonesRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is absent from the item_phone row
    // or belongs to another widget type.
    target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone_view, "field 'rlPhone'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PhonesRecyclerAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneHint = null;
    target.tvPhone = null;
    target.rlPhone = null;
  }
}
