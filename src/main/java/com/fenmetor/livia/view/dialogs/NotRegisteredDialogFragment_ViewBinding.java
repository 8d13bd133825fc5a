/*
 * Binds the sign-in button and the continue text view of a NotRegisteredDialogFragment. It
 * attaches no click listeners, because the fragment sets its own after binding. unbind only nulls
 * the two fields, and a second call throws because target is already cleared.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NotRegisteredDialogFragment_ViewBinding implements Unbinder {
  private NotRegisteredDialogFragment target;

  public NotRegisteredDialogFragment_ViewBinding(NotRegisteredDialogFragment target,
      View source) {
    this.target = target;

    target.btnSignIn = Utils.findRequiredViewAsType(source, R.id.btn_sign_in, "field 'btnSignIn'", Button.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
  }

  @Override
  public void unbind() {
    NotRegisteredDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignIn = null;
    target.tvContinue = null;
  }
}
