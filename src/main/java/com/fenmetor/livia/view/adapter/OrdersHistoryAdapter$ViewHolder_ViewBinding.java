/*
 * Connects an order-history row holder to its views. The constructor looks up each widget by id in
 * the row's view and stores it in the matching holder field, and unbind sets those fields back to
 * null. Every lookup is optional, so a layout without a given id leaves that field null instead of
 * failing. This is what lets one holder type serve both the order-row layout and the month-divider
 * layout. unbind works once; after that the cleared target makes a second call throw.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.daimajia.swipe.SwipeLayout;

public class OrdersHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OrdersHistoryAdapter.ViewHolder target;

  @UiThread
  public OrdersHistoryAdapter$ViewHolder_ViewBinding(OrdersHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the lookup helper's error message, for example when
    // the found view is not of the requested type.
    target.mDateTextView = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.attentionTextView = Utils.findOptionalViewAsType(source, R.id.tv_attention, "field 'attentionTextView'", TextView.class);
    target.mStatusNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_status_name, "field 'mStatusNameTextView'", TextView.class);
    target.mUserNameTextView = Utils.findOptionalViewAsType(source, R.id.tv_user_name, "field 'mUserNameTextView'", TextView.class);
    target.mIconImageView = Utils.findOptionalViewAsType(source, R.id.ic_status, "field 'mIconImageView'", ImageView.class);
    target.rl_row = Utils.findOptionalViewAsType(source, R.id.rl_row, "field 'rl_row'", RelativeLayout.class);
    target.mSelectionCheckBox = Utils.findOptionalViewAsType(source, R.id.cb_selected, "field 'mSelectionCheckBox'", CheckBox.class);
    target.ivDelete = Utils.findOptionalViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.mSlDelete = Utils.findOptionalViewAsType(source, R.id.sl_delete, "field 'mSlDelete'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes any later unbind hit the check above.
    this.target = null;

    target.mDateTextView = null;
    target.attentionTextView = null;
    target.mStatusNameTextView = null;
    target.mUserNameTextView = null;
    target.mIconImageView = null;
    target.rl_row = null;
    target.mSelectionCheckBox = null;
    target.ivDelete = null;
    target.mSlDelete = null;
  }
}
