/*
 * Looks up tv_insurance_name in the source view as the title view of a SpeListAdapter.ViewHolder,
 * and clears that field in unbind. A second unbind throws, because the first one drops the holder
 * reference before clearing the field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class SpeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeListAdapter.ViewHolder holder;

  public SpeListAdapter$ViewHolder_ViewBinding(SpeListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mTitleTextView = null;
  }
}
