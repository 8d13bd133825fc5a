/*
 * Binds the avatar, the message text and both buttons to FavoriteAddedFragment fields, and sends
 * debounced taps on OK and thanks to its onViewClicked, which switches on the view id. unbind
 * nulls the four fields and removes both listeners. Because target is cleared first, a second
 * unbind throws.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FavoriteAddedFragment_ViewBinding implements Unbinder {
  private FavoriteAddedFragment target;

  private View buttonOkView;

  private View buttonThanksView;

  public FavoriteAddedFragment_ViewBinding(final FavoriteAddedFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, with the quoted field named in the error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_ok, "field 'buttonOk' and method 'onViewClicked'");
    target.buttonOk = Utils.castView(view, R.id.button_ok, "field 'buttonOk'", Button.class);
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_thanks, "field 'buttonThanks' and method 'onViewClicked'");
    target.buttonThanks = Utils.castView(view, R.id.button_thanks, "field 'buttonThanks'", Button.class);
    buttonThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteAddedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvMessage = null;
    target.buttonOk = null;
    target.buttonThanks = null;

    // The views are kept separately from the fields because the target's fields are already null
    // at this point.
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
    buttonThanksView.setOnClickListener(null);
    buttonThanksView = null;
  }
}
