/*
 * Binds RateUsDialog's view fields and click handlers to a view inflated from its layout for
 * ButterKnife, and undoes that in unbind. The constructor assigns the comment field, both button
 * labels, the checkbox and the rating bar. Both buttons are routed to the single onViewClicked
 * method.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class RateUsDialog_ViewBinding implements Unbinder {
  private RateUsDialog target;

  private View cancelView;

  private View sendView;

  public RateUsDialog_ViewBinding(RateUsDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the inflated layout, and the message
    // names the field.
    target.ilAddComment = Utils.findRequiredViewAsType(source, R.id.il_add_comment, "field 'ilAddComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // Both buttons pass the clicked view, so onViewClicked tells them apart by its id. The
    // debouncing listener drops a click that arrives right after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAsk = Utils.findRequiredViewAsType(source, R.id.cb_ask, "field 'cbAsk'", CheckBox.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", AppCompatRatingBar.class);
  }

  @Override
  public void unbind() {
    RateUsDialog target = this.target;
    // A second unbind throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilAddComment = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.cbAsk = null;
    target.mRatingBar = null;

    // Detaching the click listeners stops the views from calling into the dialog after unbind.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
