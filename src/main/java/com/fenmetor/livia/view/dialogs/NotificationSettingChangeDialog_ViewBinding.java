/*
 * Attaches debounced click listeners to a NotificationSettingChangeDialog's thanks and ok buttons,
 * which call onViewClicked and onViewCancel. It keeps both views so that unbind can detach them.
 * No fields are bound on the dialog, so unbind only clears the listeners.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NotificationSettingChangeDialog_ViewBinding implements Unbinder {
  private NotificationSettingChangeDialog target;

  private View buttonThanksView;

  private View buttonOkView;

  public NotificationSettingChangeDialog_ViewBinding(
      NotificationSettingChangeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_thanks, "method 'onViewClicked'");
    buttonThanksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ok, "method 'onViewCancel'");
    buttonOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The target field is checked and cleared directly, with no local copy, because there are no
    // dialog fields to null afterwards; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    buttonThanksView.setOnClickListener(null);
    buttonThanksView = null;
    buttonOkView.setOnClickListener(null);
    buttonOkView = null;
  }
}
