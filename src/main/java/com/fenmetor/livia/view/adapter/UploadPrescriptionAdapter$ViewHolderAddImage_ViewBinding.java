/*
 * Attaches the add-image button of a prescription upload tile to its holder and detaches it on
 * unbind. The lookup throws if the tile has no ImageView with this id, and unbind throws when
 * called twice.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class UploadPrescriptionAdapter$ViewHolderAddImage_ViewBinding implements Unbinder {
  private UploadPrescriptionAdapter.ViewHolderAddImage target;

  @UiThread
  public UploadPrescriptionAdapter$ViewHolderAddImage_ViewBinding(
      UploadPrescriptionAdapter.ViewHolderAddImage target, View source) {
    this.target = target;

    target.ivAddImage = Utils.findRequiredViewAsType(source, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadPrescriptionAdapter.ViewHolderAddImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so a repeat call fails the null check.
    this.target = null;

    target.ivAddImage = null;
  }
}
