/*
 * Shows a Bitmap photo, on top of BaseView.
 */
package com.fenmetor.livia.contract;

import android.graphics.Bitmap;

public interface PhotoView2 extends BaseView {
    void showPhoto(Bitmap bitmap);
}
