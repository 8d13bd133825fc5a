/*
 * Binds a payment-method row holder to its title, icon and check image using required lookups by
 * id, so a missing id fails when the binding is built. unbind sets the three fields back to null
 * and clears the target, so it can run once and a second call throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PaymentMethodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentMethodAdapter$ViewHolder target;

  @UiThread
  public PaymentMethodAdapter$ViewHolder_ViewBinding(PaymentMethodAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTitleTextView'", TextView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
    target.mPaymentCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'mPaymentCheckBox'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what sends a repeated call into the check above.
    this.target = null;

    target.mTitleTextView = null;
    target.mIconImageView = null;
    target.mPaymentCheckBox = null;
  }
}
