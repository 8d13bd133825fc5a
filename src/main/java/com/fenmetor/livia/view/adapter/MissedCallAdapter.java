/*
 * Shows a list of missed calls, each row with a circular avatar and a line made of a localized
 * missed-call label followed by the caller's name. Every row uses the item_missed_list layout.
 * createViewHolder wraps each inflated view together with the listener given to the constructor,
 * and bindViewHolder passes the item at that position to the holder. Tapping a row reports the
 * holder's current model and its current adapter position to that listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.utils.ImageLoader;

public class MissedCallAdapter extends BaseRecyclerAdapter<MissedCallModel,
        MissedCallAdapter.ViewHolder> {
    private PositionClickListener<MissedCallModel> clickListener;

    public MissedCallAdapter(PositionClickListener<MissedCallModel> clickListener) {
        // The listener is kept in this class rather than given to the base, and reaches each row
        // through createViewHolder.
        super(null);
        this.clickListener = clickListener;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null){
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, clickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_missed_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image) ImageView ivImage;
        @BindView(R.id.rl_missed) LinearLayout rlMissed;
        @BindView(R.id.tv_message) TextView tvMessage;

        private PositionClickListener<MissedCallModel> listener;
        private MissedCallModel missedCall;

        public ViewHolder(View itemView, PositionClickListener<MissedCallModel> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        /**
         * The item is stored so that the click callback reads whatever the holder shows at tap
         * time. A null item leaves the earlier avatar, text and click listener in place, but a
         * later tap then reports null.
         */
        void bind(MissedCallModel missedCall, final int position) {
            this.missedCall = missedCall;
            if (missedCall != null){
                ImageLoader.loadCircularLauncherImage(ivImage.getContext(),ivImage,
                        this.missedCall.getUserAvatar());
                rlMissed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is used instead of the bound position, so inserts or
                        // removals made since binding are reflected. It returns
                        // RecyclerView.NO_POSITION (-1) once the holder has left the adapter.
                        listener.onPositionClick(ViewHolder.this.missedCall,getAdapterPosition());
                    }
                });
                // The label and the name are joined by one space, so a label L and a name N give
                // "L N".
                tvMessage.setText(tvMessage.getContext()
                        .getString(R.string.missed_call) +" "+missedCall.getUserName());
            }
        }
    }
}
