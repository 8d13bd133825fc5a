/*
 * Looks up the footer's three text views by id in a source view, stores them in the target's
 * fields and later clears them. One binding object serves one target and can be unbound once.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class OrderSubmitAddFooterLayout_ViewBinding implements Unbinder {
  private OrderSubmitAddFooterLayout target;

  public OrderSubmitAddFooterLayout_ViewBinding(OrderSubmitAddFooterLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a bad layout fails
    // at bind time.
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", TextView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mEmptyHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'mEmptyHintTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderSubmitAddFooterLayout target = this.target;
    // A second unbind call hits this check, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintTextView = null;
    target.mNameTextView = null;
    target.mEmptyHintTextView = null;
  }
}
