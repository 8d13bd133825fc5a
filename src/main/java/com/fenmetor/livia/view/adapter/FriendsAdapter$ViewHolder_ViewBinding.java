/*
 * Binds a FriendsAdapter.ViewHolder's name, phone and photo fields to the row's views by id,
 * failing with the field name when an id is missing. unbind nulls them and may run only once,
 * since a second call finds target null and throws.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class FriendsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsAdapter.ViewHolder target;

  public FriendsAdapter$ViewHolder_ViewBinding(FriendsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_friend_name, "field 'mTitleTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mPhoneTextView'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_photo, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    FriendsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mPhoneTextView = null;
    target.mImageView = null;
  }
}
