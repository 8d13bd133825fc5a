/*
 * Finds the PhotoView with id iv_picture in a PhotoFullScreenFragment's layout and assigns it to
 * the fragment's picture field. The lookup fails if that view is missing or of another type.
 * unbind nulls the field once and throws on a second call.
 */
package com.fenmetor.livia.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

import uk.co.senab.photoview.PhotoView;

public class PhotoFullScreenFragment_ViewBinding implements Unbinder {
  private PhotoFullScreenFragment target;

  @UiThread
  public PhotoFullScreenFragment_ViewBinding(PhotoFullScreenFragment target, View source) {
    this.target = target;

    target.mPictureImageView = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mPictureImageView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoFullScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPictureImageView = null;
  }
}
