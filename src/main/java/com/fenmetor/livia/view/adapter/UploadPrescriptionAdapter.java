/*
 * Shows prescription image paths as tiles, each either a preview with a delete button or an
 * add-image button, reporting taps through one callback. The list size and position decide the
 * tile type, and preview tiles load the path at their adapter position. Both kinds of tile report
 * with the constant 2, where the claim form adapter passes 1 through the same callback type.
 */
package com.fenmetor.livia.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.IndexCallback;
import com.fenmetor.livia.utils.ImageLoader;

import java.util.ArrayList;

public class UploadPrescriptionAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; tiles read it at bind time and at click time, so the adapter
     * must be told of changes.
     */
    private ArrayList<String> paths;
    private IndexCallback listener;


    public UploadPrescriptionAdapter(ArrayList<String> paths, IndexCallback listener) {
        this.paths = paths;
        this.listener = listener;
    }


    /**
     * Uses the holder's adapter position rather than the position passed to bind.
     */
    private void bindImage(ViewHolderShowImage holder) {
        ImageLoader.loadCornerTransformImage(holder.ivAddedImage.getContext(), holder.ivAddedImage, paths.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // At most five tiles: lists of 0 to 5 paths show all entries, and longer lists show the
        // first five, so 7 paths give 5 tiles.
        return paths.size() < 6 ? paths.size() : 5;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile (type 12) is only the last entry of a list with at most six entries. With 2
        // paths, position 1 is the add tile and position 0 a preview. With 6 paths, position 5 is
        // never shown, since the count is 5, so every visible tile is a preview.
        if (paths.size() <= 6 && position == paths.size() - 1) {
            return 12;
        } else {
            return 13;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderShowImage){
            ViewHolderShowImage holderShow = (ViewHolderShowImage) holder;
            bindImage(holderShow);
            // Reset on every bind, and the position is read at tap time, so the report matches the
            // tile's current place.
            holderShow.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRangeChanged(2,holder.getAdapterPosition());
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 12 gets the add-image layout; every other type gets the preview layout.
        if(viewType == 12){
            return new ViewHolderAddImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_image_layout, parent, false));
        }else {
            return new ViewHolderShowImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_image_layout, parent, false));
        }
    }


    public class ViewHolderAddImage extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_add_image)
        public ImageView ivAddImage;

        ViewHolderAddImage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reports a selection with the constant 2 and no position.
            ivAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onIndexSelected(2);
                }
            });
        }
    }


    public class ViewHolderShowImage extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_added_image)
        ImageView ivAddedImage;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        private ViewHolderShowImage(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
