/*
 * Assigns the order-review holder's preview image from the item view at construction and resets
 * that field to null on unbind, releasing the holder's reference to the view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ImageViewOrderReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageViewOrderReviewAdapter$ViewHolder target;

    public ImageViewOrderReviewAdapter$ViewHolder_ViewBinding(ImageViewOrderReviewAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // A required lookup: a missing id, or a view at it that is not an ImageView, makes
        // ButterKnife throw IllegalStateException.
        viewHolder.ivAddedImage = Utils.findRequiredViewAsType(view,
                R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageViewOrderReviewAdapter$ViewHolder imageViewOrderReviewAdapter$ViewHolder = target;
        if (imageViewOrderReviewAdapter$ViewHolder != null) {
            imageViewOrderReviewAdapter$ViewHolder.ivAddedImage = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
