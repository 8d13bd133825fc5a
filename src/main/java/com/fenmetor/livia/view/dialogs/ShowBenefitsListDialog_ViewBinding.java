/*
 * Binds ShowBenefitsListDialog's RecyclerView and close ImageView from a root view and sends
 * close-image clicks to onClickClose through a debouncing listener. unbind nulls both fields and
 * removes the listener; a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.dialogs;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ShowBenefitsListDialog_ViewBinding implements Unbinder {
  private ShowBenefitsListDialog target;

  private View closeButton;

  public ShowBenefitsListDialog_ViewBinding(ShowBenefitsListDialog target, View source) {
    this.target = target;

    View view;
    target.rvDependents = Utils.findRequiredViewAsType(source, R.id.rv_dependents, "field 'rvDependents'", RecyclerView.class);
    // The close image is both a field and a click source, so it is found once, cast for the field,
    // and kept in closeButton for unbind.
    view = Utils.findRequiredView(source, R.id.iv_image_close, "field 'ivClose' and method 'onClickClose'");
    target.ivClose = Utils.castView(view, R.id.iv_image_close, "field 'ivClose'", ImageView.class);
    closeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    ShowBenefitsListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDependents = null;
    target.ivClose = null;

    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
