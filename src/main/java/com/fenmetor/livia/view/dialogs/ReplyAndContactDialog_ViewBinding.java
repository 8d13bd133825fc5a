/*
 * Binds ReplyAndContactDialog's four view fields and three click handlers from an inflated view,
 * and clears them in unbind. The reply and contact views each serve both as a field and as a click
 * source. Each is found once, cast to TextView, and stored both in the dialog and in this class.
 * Cancel has only a click handler, so it is stored only here.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ReplyAndContactDialog_ViewBinding implements Unbinder {
  private ReplyAndContactDialog target;

  private View replyView;

  private View contactView;

  private View cancelView;

  @UiThread
  public ReplyAndContactDialog_ViewBinding(final ReplyAndContactDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClickReply'");
    // castView throws if the view under this id is not a TextView, with the field name in the
    // message.
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_livia, "field 'tvContact' and method 'onClickContact'");
    target.tvContact = Utils.castView(view, R.id.tv_contact_livia, "field 'tvContact'", TextView.class);
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContact();
      }
    });
    // These two views are bound as plain View fields with no click handling.
    target.mViewReply = Utils.findRequiredView(source, R.id.view_reply, "field 'mViewReply'");
    target.mViewContact = Utils.findRequiredView(source, R.id.view_contact, "field 'mViewContact'");
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The dialog's bound fields are nulled first, then each click listener is removed so the views
    // stop calling into the dialog.
    ReplyAndContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReply = null;
    target.tvContact = null;
    target.mViewReply = null;
    target.mViewContact = null;

    replyView.setOnClickListener(null);
    replyView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
