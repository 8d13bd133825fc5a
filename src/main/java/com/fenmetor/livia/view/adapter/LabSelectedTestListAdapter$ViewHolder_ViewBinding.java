/*
 * Links the four row views of a LabSelectedTestListAdapter.ViewHolder to its fields and clears
 * them again. The constructor looks up each view by id inside the row view and throws an exception
 * naming the field if an id is missing or the view has another type. unbind nulls the same fields
 * and throws if it is called a second time, because it clears its target reference first.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class LabSelectedTestListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LabSelectedTestListAdapter.ViewHolder target;

  public LabSelectedTestListAdapter$ViewHolder_ViewBinding(LabSelectedTestListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llViewHolder = Utils.findRequiredViewAsType(source, R.id.ll_view_holder, "field 'llViewHolder'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    LabSelectedTestListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llViewHolder = null;
    target.tvName = null;
    target.ivDelete = null;
    target.ivEdit = null;
  }
}
