/*
 * Fills the four view fields of a DoctorBookCategoriesRecyclerAdapter$ViewHolder from its item
 * view and clears them on unbind, which may run only once.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorBookCategoriesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorBookCategoriesRecyclerAdapter$ViewHolder target;

  public DoctorBookCategoriesRecyclerAdapter$ViewHolder_ViewBinding(
      DoctorBookCategoriesRecyclerAdapter$ViewHolder target, View source) {
    this.target = target;

    // All four lookups are required, so no field is null after construction. A missing id or a
    // wrong widget type throws and names the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
    target.ivIconArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrowUp, "field 'ivIconArrow'", ImageView.class);
    // The divider is looked up untyped, so only its absence fails.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DoctorBookCategoriesRecyclerAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mTitleTextView = null;
    target.ivIconArrow = null;
    target.divider = null;
  }
}
