/*
 * Fills the four ImageView fields of CarInProgressLayout by id lookup in the source view; unbind
 * clears them again so the layout no longer holds the views.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class CarInProgressLayout_ViewBinding implements Unbinder {
  private CarInProgressLayout target;

  public CarInProgressLayout_ViewBinding(CarInProgressLayout target, View source) {
    this.target = target;

    // Throws if the id is absent or is not an ImageView; the quoted field name is used in that
    // error message.
    target.mTreeImageView = Utils.findRequiredViewAsType(source, R.id.iv_tree, "field 'mTreeImageView'", ImageView.class);
    target.mSmallTreeImageView = Utils.findRequiredViewAsType(source, R.id.iv_small_tree, "field 'mSmallTreeImageView'", ImageView.class);
    target.mHouseImageView = Utils.findRequiredViewAsType(source, R.id.iv_tree_house, "field 'mHouseImageView'", ImageView.class);
    target.mCarImageView = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'mCarImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarInProgressLayout target = this.target;
    // A second unbind call fails here, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTreeImageView = null;
    target.mSmallTreeImageView = null;
    target.mHouseImageView = null;
    target.mCarImageView = null;
  }
}
