/*
 * Connects ModerationFragment to its inflated layout: the constructor fills mEmailTextView and
 * routes clicks on the send-email button to sendEmail, and unbind undoes both.
 */
package com.fenmetor.livia.view.fragment.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ModerationFragment_ViewBinding implements Unbinder {
  private ModerationFragment target;

  private View sendEmailView;

  public ModerationFragment_ViewBinding(final ModerationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or if the view has a
    // different type.
    target.mEmailTextView = Utils.findRequiredViewAsType(source, R.id.tv_moderation_therd_hint, "field 'mEmailTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_send_email, "method 'sendEmail'");
    sendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmail();
      }
    });
  }

  @Override
  public void unbind() {
    ModerationFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailTextView = null;

    sendEmailView.setOnClickListener(null);
    sendEmailView = null;
  }
}
