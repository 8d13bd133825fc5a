/*
 * Attaches the preview image and the delete button of a claim form upload tile to its holder, and
 * detaches both on unbind.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class UploadClaimFormAdapter$ViewHolderShowImage_ViewBinding implements Unbinder {
  private UploadClaimFormAdapter.ViewHolderShowImage target;

  @UiThread
  public UploadClaimFormAdapter$ViewHolderShowImage_ViewBinding(
      UploadClaimFormAdapter.ViewHolderShowImage target, View source) {
    this.target = target;

    // Both lookups throw, naming the quoted field, if the tile lacks the id or the view is not an
    // ImageView.
    target.ivAddedImage = Utils.findRequiredViewAsType(source, R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadClaimFormAdapter.ViewHolderShowImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails the null check.
    this.target = null;

    target.ivAddedImage = null;
    target.ivDelete = null;
  }
}
