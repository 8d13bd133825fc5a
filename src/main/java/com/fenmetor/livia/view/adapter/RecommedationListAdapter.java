/*
 * Shows a list of Recommendation items, each as a row from item_recommendation_list with the
 * item's text in a title view. The base adapter creates each row through createViewHolder and
 * fills it through bindViewHolder, which hands the item at that position to the holder. A click
 * anywhere on a row goes to the listener given to the constructor, together with the item last
 * bound to that holder and its current adapter position.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.model.dto.Recommendation;

public class RecommedationListAdapter extends BaseRecyclerAdapter<Recommendation, RecommedationListAdapter.ViewHolder> {

    private BaseRecyclerAdapter.PositionClickListener<Recommendation> positionClickListener;

    public RecommedationListAdapter(BaseRecyclerAdapter.PositionClickListener<Recommendation> listener) {
        // The base adapter gets no listener. Clicks are routed through positionClickListener instead.
        super(null);
        positionClickListener = listener;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {

        if (holder != null) {
            // Both the item and the position are passed, but bind keeps only the item. A click
            // reads getAdapterPosition instead, which follows the row if it later moves.
            holder.bind(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v, positionClickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_recommendation_list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;
        @BindView(R.id.iv_insurance_avatar)
        ImageView ivInsuranceImage;
        private PositionClickListener<Recommendation> listener;
        private Recommendation recommendation;

        public ViewHolder(View itemView, PositionClickListener<Recommendation> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // The lambda reads recommendation when the row is clicked, not when the listener is
            // attached. A recycled holder therefore reports the item it was most recently bound
            // to.
            itemView.setOnClickListener(view -> {
                this.listener.onPositionClick(recommendation, getAdapterPosition());
            });
        }

        void bind(Recommendation item, int position) {
            this.recommendation = item;
            if (recommendation != null) {
                // A null or empty text makes no setText call, so the title view is left as it is.
                if (!TextUtils.isEmpty(recommendation.getText())) {
                    mTitleTextView.setText(this.recommendation.getText());
                }

            }

        }

    }
}
