/*
 * Lists phone contacts, each row with a name, a number and a round photo, and reports a tap on a
 * row to the ItemActionListener given to the constructor. The adapter passes the base class's
 * listener to each holder, and the holder stores the last bound contact. Its click handler sends
 * that contact with a null view and a null action.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.ImageLoader;

public class FriendsAdapter extends BaseRecyclerAdapter<PhoneContact, FriendsAdapter.ViewHolder> {


    public FriendsAdapter(ItemActionListener<PhoneContact> actionListener) {
        super(actionListener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_friends;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_friend_name)
        TextView mTitleTextView;

        @BindView(R.id.tv_phone)
        TextView mPhoneTextView;

        @BindView(R.id.ic_photo)
        ImageView mImageView;
        /**
         * Set in bind and read on click, so a tap reports whichever contact the recycled row shows
         * now. Before the first bind it is null.
         */
        private PhoneContact contact;

        ViewHolder(View itemView, ItemActionListener<PhoneContact> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            // The listener is captured per holder, and a null listener makes taps do nothing.
            itemView.setOnClickListener(view -> onItemClick(listener, view));
        }

        private void onItemClick(ItemActionListener listener, View view) {
            if (listener != null) {
                listener.onItemAction(contact, null, null);
            }
        }

        void bind(PhoneContact contact) {
            this.contact = contact;
            mTitleTextView.setText(contact.contactName());
            mPhoneTextView.setText(this.contact.phoneNumber());
            ImageLoader.loadCircularImage(mImageView.getContext(),mImageView, this.contact.iconUri());

        }
    }
}
