/*
 * Finds the four circle images by id in a source view, stores them in the progress layout's fields
 * that its animations run on, and clears those fields on unbind.
 */
package com.fenmetor.livia.view.widgets;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ProgressLayout_ViewBinding implements Unbinder {
  private ProgressLayout target;

  public ProgressLayout_ViewBinding(ProgressLayout target, View source) {
    this.target = target;

    // A missing id or a view that is not an ImageView throws here rather than failing later.
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.iv_circle_1, "field 'mImageView1'", ImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.iv_circle_2, "field 'mImageView2'", ImageView.class);
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.iv_circle_3, "field 'mImageView3'", ImageView.class);
    target.mImageView4 = Utils.findRequiredViewAsType(source, R.id.iv_circle_4, "field 'mImageView4'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProgressLayout target = this.target;
    // Unbinding twice fails here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the layout's fields no longer reach the circle views, so animations cannot be
    // started through them.
    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
  }
}
