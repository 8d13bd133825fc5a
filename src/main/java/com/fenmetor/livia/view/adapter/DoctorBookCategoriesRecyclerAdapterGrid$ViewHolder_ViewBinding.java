/*
 * Connects a category grid holder to its item view. The constructor looks up five ids under the
 * source view and writes each result straight into the holder's fields. This works because the
 * fields are package-private in the same package. The unbind method later sets every field back to
 * null. Only one unbind may follow each binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder_ViewBinding implements Unbinder {
  private DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder target;

  public DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder_ViewBinding(
      DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup fail
    // instead of leaving the field null.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
    target.ivIconArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrowUp, "field 'ivIconArrow'", ImageView.class);
    // The divider field is a plain View, so it is looked up without a type cast.
    target.divider = Utils.findRequiredView(source, R.id.v_divider, "field 'divider'");
    target.mllViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_self_collect_type, "field 'mllViewHolder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DoctorBookCategoriesRecyclerAdapterGrid$ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.mTitleTextView = null;
    target.ivIconArrow = null;
    target.divider = null;
    target.mllViewHolder = null;
  }
}
