/*
 * Lists PayType values, one row each with a name from a string resource and an image from the
 * value's pay system type. getLayoutRes returns a single layout, so every row looks the same. A
 * click hands the row's PayType to the optional item listener.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.utils.ImageLoader;

public class PaymentTypeAdapter extends BaseRecyclerAdapter<PayType, PaymentTypeAdapter.ViewHolder> {


    public PaymentTypeAdapter(@Nullable ItemActionListener<PayType> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_payment_type;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_name)
        TextView mTitleTextView;
        @BindView(R.id.ic_payment)
        ImageView mIconImageView;


        /**
         * Set by bind and read by the click listener, which is installed once per holder and so
         * reports whichever value is currently bound.
         */
        private PayType payType;


        ViewHolder(View view, @Nullable final ItemActionListener<PayType> listener) {
            super(view);
            ButterKnife.bind(this, view);

            view.setClickable(true);
            view.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(@Nullable ItemActionListener listener, View v) {
            // With no listener, clicks are accepted by the view but have no effect.
            if (listener != null) {
                listener.onItemAction(payType, null, null);
            }
        }

        void bind(PayType item) {
            payType =item;
            // item must be non-null: its name resource id and pay system type are read directly.
            mTitleTextView.setText(item.getNameResId());
            ImageLoader.loadResourceImage(mIconImageView.getContext(),mIconImageView,payType.getPaySystemType().getImageResId());
        }
    }
}
