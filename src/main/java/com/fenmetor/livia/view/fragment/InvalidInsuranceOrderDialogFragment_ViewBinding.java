/*
 * Binds the four text and row views of the invalid-insurance dialog into its fields. It also wires
 * the OK button to close() through a debounced listener. The button itself is not stored in the
 * fragment; it is kept here only so that unbind can detach its listener. A second unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InvalidInsuranceOrderDialogFragment_ViewBinding implements Unbinder {
  private InvalidInsuranceOrderDialogFragment target;

  private View okButtonView;

  public InvalidInsuranceOrderDialogFragment_ViewBinding(final InvalidInsuranceOrderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
    target.mMessageTv = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mMessageTv'", TextView.class);
    target.mEmailLl = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'mEmailLl'", LinearLayout.class);
    target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mEmailTv'", TextView.class);
    // The OK button is looked up only for its click, so no field of the target receives it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'close'");
    okButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    InvalidInsuranceOrderDialogFragment target = this.target;
    // A cleared binding rejects a second unbind instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMessageTv = null;
    target.mEmailLl = null;
    target.mEmailTv = null;

    // Detaching the listener stops close() from being called on a fragment whose views are already
    // unbound.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
