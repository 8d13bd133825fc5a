/*
 * Looks up the image list holder's ImageView in the item view when constructed and clears that
 * field on unbind, so the holder drops the view reference.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ImagesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImagesRecyclerAdapter$ViewHolder target;

    public ImagesRecyclerAdapter$ViewHolder_ViewBinding(ImagesRecyclerAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The view must exist as an ImageView under iv_item_image, or ButterKnife throws
        // IllegalStateException here.
        viewHolder.imageView = Utils.findRequiredViewAsType(view,
                R.id.iv_item_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImagesRecyclerAdapter$ViewHolder imagesRecyclerAdapter$ViewHolder = target;
        if (imagesRecyclerAdapter$ViewHolder != null) {
            imagesRecyclerAdapter$ViewHolder.imageView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
