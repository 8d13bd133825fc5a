/*
 * Binds the four views of ReplyOrContactOnCommentDialog from a source view and wires taps on the
 * submit view to onClickReply; unbind nulls the fields and removes the listener. Only the submit
 * view has a click handler, so it alone is held here for unbind to detach.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ReplyOrContactOnCommentDialog_ViewBinding implements Unbinder {
  private ReplyOrContactOnCommentDialog target;

  private View submitView;

  @UiThread
  public ReplyOrContactOnCommentDialog_ViewBinding(final ReplyOrContactOnCommentDialog target,
      View source) {
    this.target = target;

    View view;
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // Submit is both a field and a click source, so it is looked up once, cast to TextView, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClickReply'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyOrContactOnCommentDialog target = this.target;
    // Throws if no target is set; otherwise the dialog's view fields are cleared before the submit
    // listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etReply = null;
    target.tvHeader = null;
    target.tvComment = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
