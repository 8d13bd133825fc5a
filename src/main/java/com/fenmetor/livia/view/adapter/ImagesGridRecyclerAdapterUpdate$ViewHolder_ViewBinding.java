/*
 * Assigns the update grid holder's image from the item view when constructed and sets it to null
 * on unbind, so the holder's image is only usable between those two calls.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ImagesGridRecyclerAdapterUpdate$ViewHolder_ViewBinding implements Unbinder {
    private ImagesGridRecyclerAdapterUpdate$ViewHolder target;

    public ImagesGridRecyclerAdapterUpdate$ViewHolder_ViewBinding(ImagesGridRecyclerAdapterUpdate$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Required lookup against iv_item_image: a missing or wrongly typed view makes ButterKnife
        // throw IllegalStateException naming imageView.
        viewHolder.imageView = Utils.findRequiredViewAsType(view,
                R.id.iv_item_image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImagesGridRecyclerAdapterUpdate$ViewHolder imagesGridRecyclerAdapterUpdate$ViewHolder = target;
        if (imagesGridRecyclerAdapterUpdate$ViewHolder != null) {
            imagesGridRecyclerAdapterUpdate$ViewHolder.imageView = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
