/*
 * Assigns a filter row holder's checkable text view and attention label from the row's views by
 * id, and releases both on unbind, which throws if it is called a second time.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with the field name in the
    // message.
    target.appCompatCheckedTextView = Utils.findRequiredViewAsType(source, R.id.cb_tv, "field 'appCompatCheckedTextView'", AppCompatCheckedTextView.class);
    target.attention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'attention'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appCompatCheckedTextView = null;
    target.attention = null;
  }
}
