/*
 * Binds the single text field of a name-prefix holder to the view with id tv_name_prefix under the
 * row root, and nulls it on unbind. The lookup throws an exception naming the field if the view is
 * absent or not a TextView.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NamePrefixesAdapter$Holder_ViewBinding implements Unbinder {
  private NamePrefixesAdapter.Holder target;

  public NamePrefixesAdapter$Holder_ViewBinding(NamePrefixesAdapter.Holder target, View source) {
    this.target = target;

    target.mCodeTextView = Utils.findRequiredViewAsType(source, R.id.tv_name_prefix, "field 'mCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    NamePrefixesAdapter.Holder target = this.target;
    // The first unbind clears target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeTextView = null;
  }
}
