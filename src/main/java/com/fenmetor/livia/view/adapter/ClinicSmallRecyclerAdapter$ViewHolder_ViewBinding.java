/*
 * Fills the three view fields of ClinicSmallRecyclerAdapter$ViewHolder from a row view and nulls
 * them again on unbind. Every id is required, so a layout missing one of them fails while the
 * binding is built.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ClinicSmallRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClinicSmallRecyclerAdapter$ViewHolder target;

  public ClinicSmallRecyclerAdapter$ViewHolder_ViewBinding(ClinicSmallRecyclerAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_address, "field 'tvAddress'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_clinic_small_avatar, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClinicSmallRecyclerAdapter$ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, because the target reference is
    // dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.mImageView = null;
  }
}
