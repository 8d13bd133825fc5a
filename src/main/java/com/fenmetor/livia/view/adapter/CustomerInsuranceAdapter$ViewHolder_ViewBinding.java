/*
 * Fills and later clears the three view fields of a CustomerInsuranceAdapter$ViewHolder. Build it
 * with the holder and its item view, and call unbind at most once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CustomerInsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerInsuranceAdapter$ViewHolder target;

  public CustomerInsuranceAdapter$ViewHolder_ViewBinding(CustomerInsuranceAdapter$ViewHolder target,
      View source) {
    this.target = target;

    // All three lookups are required, so construction fails if tv_insurance_name, rl_item or
    // iv_insurance_avatar is missing or holds another widget type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.ivInsuranceImage = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'ivInsuranceImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target before clearing the fields means a repeated unbind throws instead of running
    // twice.
    CustomerInsuranceAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.rlItem = null;
    target.ivInsuranceImage = null;
  }
}
