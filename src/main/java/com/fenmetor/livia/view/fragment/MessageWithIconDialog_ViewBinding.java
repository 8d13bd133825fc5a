/*
 * Binds the icon and message views of a MessageWithIconDialog by id and clears them in unbind.
 * Each lookup throws if its view is missing or has another type.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MessageWithIconDialog_ViewBinding implements Unbinder {
  private MessageWithIconDialog target;

  public MessageWithIconDialog_ViewBinding(MessageWithIconDialog target, View source) {
    this.target = target;

    target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageWithIconDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw.
    this.target = null;

    target.messageIcon = null;
    target.tvMessage = null;
  }
}
