/*
 * Binds the two views of a recommendation row onto a RecommedationListAdapter.ViewHolder and
 * clears them again. The constructor looks up each view by id in the source view and casts it into
 * the holder's field. unbind sets those fields back to null and may run only once per binding.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RecommedationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommedationListAdapter.ViewHolder holder;

  public RecommedationListAdapter$ViewHolder_ViewBinding(RecommedationListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType fails at once if the id is missing from the source view, so a layout
    // change shows up here rather than on first use.
    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
    holder.ivInsuranceImage = Utils.findRequiredViewAsType(source, R.id.iv_insurance_avatar, "field 'ivInsuranceImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommedationListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTitleTextView = null;
    holder.ivInsuranceImage = null;
  }
}
