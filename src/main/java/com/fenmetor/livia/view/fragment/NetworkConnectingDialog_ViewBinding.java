/*
 * Connects a NetworkConnectingDialog to its inflated layout. The constructor finds the icon,
 * message and title views by id and stores them in the dialog's fields, and unbind sets those
 * fields back to null. Each lookup fails at once if its id is missing from the layout or belongs
 * to a view of another type.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NetworkConnectingDialog_ViewBinding implements Unbinder {
  private NetworkConnectingDialog target;

  @UiThread
  public NetworkConnectingDialog_ViewBinding(NetworkConnectingDialog target, View source) {
    this.target = target;

    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NetworkConnectingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check above and
    // throws instead of running again.
    this.target = null;

    target.messageIcon = null;
    target.tvMessage = null;
    target.tvMessageTitle = null;
  }
}
