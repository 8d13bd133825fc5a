/*
 * Stores the required invite-all button from the source view in the header's field; unbind clears
 * that field and the stored target.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InviteAllHeaderLayout_ViewBinding implements Unbinder {
  private InviteAllHeaderLayout target;

  @UiThread
  public InviteAllHeaderLayout_ViewBinding(InviteAllHeaderLayout target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a Button.
    target.mInviteAllButton = Utils.findRequiredViewAsType(source, R.id.btn_invite_all, "field 'mInviteAllButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteAllHeaderLayout target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInviteAllButton = null;
  }
}
