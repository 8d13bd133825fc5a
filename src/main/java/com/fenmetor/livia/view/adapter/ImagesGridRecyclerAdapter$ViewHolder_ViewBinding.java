/*
 * Fills the grid cell holder's image field from the item view when constructed and nulls it on
 * unbind, so the holder no longer points at that view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ImagesGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImagesGridRecyclerAdapter$ViewHolder target;

    public ImagesGridRecyclerAdapter$ViewHolder_ViewBinding(ImagesGridRecyclerAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Required lookup: the cell layout must hold an ImageView under iv_item_image, or
        // ButterKnife throws IllegalStateException.
        viewHolder.imageView = Utils.findRequiredViewAsType(view,
                R.id.iv_item_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImagesGridRecyclerAdapter$ViewHolder imagesGridRecyclerAdapter$ViewHolder = target;
        if (imagesGridRecyclerAdapter$ViewHolder != null) {
            imagesGridRecyclerAdapter$ViewHolder.imageView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
