/*
 * Shows stored image paths as tiles, each either a preview with a delete button or an add-image
 * button, and reports taps through one callback. The tile type depends on the list size and the
 * position. Preview tiles load the path at their adapter position. Both kinds of tile report with
 * the constant 1, while the prescription adapter passes 2 through the same callback type.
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

public class UploadClaimFormAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied; tiles read it at bind time and at click time, so changes must
     * be announced to the adapter.
     */
    private ArrayList<String> paths;
    private IndexCallback listener;


    public UploadClaimFormAdapter(ArrayList<String> paths, IndexCallback listener) {
        this.paths = paths;
        this.listener = listener;
    }


    /**
     * Loads the path at the holder's adapter position rather than at the position passed to bind.
     */
    private void bindImage(ViewHolderShowImage holder) {

        ImageLoader.loadCornerTransformImage(holder.ivAddedImage.getContext(), holder.ivAddedImage, paths.get(holder.getAdapterPosition()));

    }

    @Override
    public int getItemCount() {
        // Caps the tiles at five. Sizes 0 to 5 show every entry, while 6 or more show only the
        // first five, so 8 paths give 5 tiles.
        return paths.size() < 6 ? paths.size() : 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last entry becomes the add tile (type 12), and only when the list has at most
        // six entries. With 3 paths, position 2 is the add tile and positions 0 and 1 are
        // previews. With 6 paths, position 5 would be the add tile, but only positions 0 to 4 are
        // shown, so all five are previews.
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
            // The handler is set again on every bind and reads the position when tapped, so it
            // reports the tile's current place.
            holderShow.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onRangeChanged(1,holder.getAdapterPosition());
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 12 inflates the add-image tile; any other type inflates a preview tile.
        if (viewType == 12) {
            return new ViewHolderAddImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.add_image_layout, parent, false));
        } else {
            return new ViewHolderShowImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.show_image_layout, parent, false));
        }
    }


    public class ViewHolderAddImage extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_add_image)
        public ImageView ivAddImage;

        ViewHolderAddImage(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Reports a selection with the constant 1 and no position.
            ivAddImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onIndexSelected(1);
                }
            });
        }
    }


    public class ViewHolderShowImage extends RecyclerView.ViewHolder {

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
