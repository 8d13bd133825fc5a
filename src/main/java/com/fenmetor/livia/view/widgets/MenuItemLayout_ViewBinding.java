/*
 * Fills the four view fields of a MenuItemLayout by looking up required views by id and type in
 * the source, and clears them again on unbind. Each lookup throws if its view is missing or has
 * the wrong type. Unbind can run only once; a second call throws because the target reference has
 * already been cleared.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class MenuItemLayout_ViewBinding implements Unbinder {
  private MenuItemLayout target;

  @UiThread
  public MenuItemLayout_ViewBinding(MenuItemLayout target, View source) {
    this.target = target;

    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", AppCompatTextView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTextView'", AppCompatTextView.class);
    target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconImageView'", ImageView.class);
    target.tvActive = Utils.findRequiredViewAsType(source, R.id.tv_active, "field 'tvActive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuItemLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintTextView = null;
    target.mTitleTextView = null;
    target.mIconImageView = null;
    target.tvActive = null;
  }
}
