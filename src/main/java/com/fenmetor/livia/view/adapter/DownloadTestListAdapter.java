/*
 * Lists report file URLs as rows titled "Report N", each with an icon picked from the URL's file
 * extension. The base adapter holds the URL strings. Each holder shows one URL and hands it to the
 * position click listener together with the row's current adapter position when the row's download
 * area is tapped. The base item listener is left null, so clicks reach the caller only through the
 * position listener.
 */
package com.fenmetor.livia.view.adapter;

import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

public class DownloadTestListAdapter extends BaseRecyclerAdapter<String, DownloadTestListAdapter.ViewHolder> {

    /**
     * The only click path to the caller; it is passed unchanged to every holder.
     */
    private PositionClickListener<String> positionClickListener;

    public DownloadTestListAdapter(PositionClickListener<String> positionClickListener) {
        // No item action listener is given to the base adapter, because row clicks are routed
        // through positionClickListener instead.
        super(null);
        this.positionClickListener = positionClickListener;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_download_test_list;
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, positionClickListener);
    }


    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            // The position argument is passed through, but the title is built from the holder's
            // adapter position.
            holder.bind(getItem(position), position);
        }
    }

    /**
     * Takes the extension from the URL text alone, without opening the file, and logs it under the
     * tag "extension" before returning it.
     */
    public static String getFileExtension(String url) {
        String type = MimeTypeMap.getFileExtensionFromUrl(url);
        Log.d("extension", type);
        return type;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView mTitleTextView;
        @BindView(R.id.rl_test_download)
        RelativeLayout rlTestDownload;
        @BindView(R.id.iv_type_image)
        ImageView ivTypeImage;

        /**
         * The same listener the adapter received; it is invoked without a null check on each tap.
         */
        private PositionClickListener<String> clickListener;
        /**
         * Kept so the click handler reports the URL bound most recently, not the one from when the
         * listener was first set.
         */
        private String url;

        public ViewHolder(View view, PositionClickListener<String> clickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.clickListener = clickListener;
        }

        void bind(String item, int position) {
            this.url = item;
            // A null item leaves the title and icon as they were, but the click listener below is
            // still attached.
            if (item != null) {
                // Numbers rows from 1: adapter position 0 gives "Report 1", position 2 gives
                // "Report 3".
                int pos = getAdapterPosition() + 1;
                mTitleTextView.setText("Report " + "" + pos);
                String type = DownloadTestListAdapter.getFileExtension(url);
                // The checks use substring matching and the first match wins, so "docx" is caught
                // by "doc" and "pptx" by "ppt". An extension that matches nothing falls through to
                // the image icon.
                if (type.contains("doc") || type.contains("docx")) {
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), R.drawable.ic_file_doc));
                } else if (type.contains("pdf")) {
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), R.drawable.ic_file_pdf));
                } else if (type.contains("ppt") || type.contains("pptx")) {
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), R.drawable.ic_file_ppt));
                } else if (type.contains("xls") || type.contains("xlsx")) {
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), R.drawable.ic_file_excel));
                } else if (type.contains("jpg") || type.contains("jpeg") || type.contains("png")) {
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), R.drawable.ic_file_image));
                } else {
                    ivTypeImage.setImageDrawable(ContextCompat.getDrawable(ivTypeImage.getContext(), R.drawable.ic_file_image));
                }
            }


            // A new listener replaces the old one on every bind, so a recycled row never reports
            // the URL of the item it showed before.
            rlTestDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the adapter position at tap time, so the position passed on reflects
                    // any item moves made after this bind.
                    clickListener.onPositionClick(url, getAdapterPosition());
                }
            });
        }

    }

}
