/*
 * Fills a selectable speciality holder's four view fields from an item view and clears them on
 * unbind. Three lookups cast to their declared widget classes, while the divider is taken as a
 * plain View. Once unbound, the binding cannot be used again.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorSpecialitiesRecyclerAdapter$ViewHolder target;

  public DoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding(
      DoctorSpecialitiesRecyclerAdapter$ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
    target.appCompatCheckBox = Utils.findRequiredViewAsType(source, R.id.cb_doctor_category, "field 'appCompatCheckBox'", AppCompatCheckBox.class);
    // A divider needs no widget methods, so it is looked up without a cast.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    DoctorSpecialitiesRecyclerAdapter$ViewHolder target = this.target;
    // Throws on a repeated unbind; the target reference doubles as the "still bound" flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mTitleTextView = null;
    target.appCompatCheckBox = null;
    target.divider = null;
  }
}
