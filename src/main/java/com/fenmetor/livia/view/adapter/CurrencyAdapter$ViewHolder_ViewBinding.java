/*
 * Sets the one text field of CurrencyAdapter$ViewHolder from the required tv_currency view,
 * failing during construction if that view is absent. It clears the field on unbind, which throws
 * when called a second time.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyAdapter$ViewHolder target;

  public CurrencyAdapter$ViewHolder_ViewBinding(CurrencyAdapter$ViewHolder target, View source) {
    this.target = target;

    target.mCountryTextView = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mCountryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountryTextView = null;
  }
}
