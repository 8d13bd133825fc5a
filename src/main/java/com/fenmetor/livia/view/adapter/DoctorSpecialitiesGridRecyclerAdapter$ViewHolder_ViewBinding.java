/*
 * Fills a speciality grid holder's two view fields from an item view and clears them again on
 * unbind. Each lookup is required, so a missing or mistyped view fails while the holder is being
 * built.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorSpecialitiesGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorSpecialitiesGridRecyclerAdapter$ViewHolder target;

  public DoctorSpecialitiesGridRecyclerAdapter$ViewHolder_ViewBinding(
      DoctorSpecialitiesGridRecyclerAdapter$ViewHolder target, View source) {
    this.target = target;

    // The lookups are independent, so their order differs from the declaration order without
    // effect.
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DoctorSpecialitiesGridRecyclerAdapter$ViewHolder target = this.target;
    // Unbinding a holder that is already cleared throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.mTitleTextView = null;
  }
}
