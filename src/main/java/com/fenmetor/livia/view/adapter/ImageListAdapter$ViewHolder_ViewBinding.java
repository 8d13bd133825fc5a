/*
 * Looks up the image row holder's preview and delete ImageViews in the given item view when
 * constructed, and sets both fields back to null on unbind so the holder stops referencing them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ImageListAdapter$ViewHolder target;

    public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Both lookups are required: if the layout lacks the id or holds another view type there,
        // ButterKnife throws IllegalStateException naming the field.
        viewHolder.ivAddedImage = Utils.findRequiredViewAsType(view,
                R.id.iv_added_image, "field 'ivAddedImage'", ImageView.class);
        viewHolder.ivDelete = Utils.findRequiredViewAsType(view,
                R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        ImageListAdapter$ViewHolder imageListImageAdapter$ViewHolder = target;
        if (imageListImageAdapter$ViewHolder != null) {
            imageListImageAdapter$ViewHolder.ivAddedImage = null;
            imageListImageAdapter$ViewHolder.ivDelete = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
