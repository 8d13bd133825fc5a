/*
 * Looks up the six views of a small clinic card row inside the given root view and stores them in
 * the holder's fields, then nulls those fields again on unbind. Each lookup is required, so a
 * layout missing any of these ids fails while the binding is being built. unbind works only once:
 * it drops its target reference before clearing the fields, so a second call finds null and throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ClinicSmallInCardRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClinicSmallInCardRecyclerAdapter.ViewHolder target;

  public ClinicSmallInCardRecyclerAdapter$ViewHolder_ViewBinding(ClinicSmallInCardRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_clinic_small_address, "field 'tvAddress'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_clinic_small_avatar, "field 'mImageView'", ImageView.class);
    target.mDeleteImageView = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mDeleteImageView'", ImageView.class);
    target.ivDot = Utils.findRequiredViewAsType(source, R.id.iv_dot, "field 'ivDot'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClinicSmallInCardRecyclerAdapter.ViewHolder target = this.target;
    // A null target means bindings were already cleared. The local copy keeps the holder reachable
    // while its fields are reset after this.target is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.mImageView = null;
    target.mDeleteImageView = null;
    target.ivDot = null;
    target.ivEdit = null;
  }
}
