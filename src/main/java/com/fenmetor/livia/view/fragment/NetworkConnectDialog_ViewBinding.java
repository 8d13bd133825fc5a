/*
 * Binds NetworkConnectDialog's icon, message and title views by id when constructed and nulls them
 * on unbind. It holds the dialog only between those two calls, and a second unbind throws
 * IllegalStateException.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class NetworkConnectDialog_ViewBinding implements Unbinder {
  private NetworkConnectDialog target;

  public NetworkConnectDialog_ViewBinding(NetworkConnectDialog target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the inflated layout or names a view of another
    // type.
    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NetworkConnectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageIcon = null;
    target.tvMessage = null;
    target.tvMessageTitle = null;
  }
}
