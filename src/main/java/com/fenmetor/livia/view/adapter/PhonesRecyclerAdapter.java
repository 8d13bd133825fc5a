/*
 * Lists phone numbers as rows of the item_phone layout, each showing the one hint given to the
 * adapter, and reports a tapped row's number to the item listener. bindViewHolder hands the item
 * and hint to ViewHolder.bind, which stores the number that the click handler later sends.
 */
package com.fenmetor.livia.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;

public class PhonesRecyclerAdapter extends BaseRecyclerAdapter<String, PhonesRecyclerAdapter.ViewHolder> {


    public PhonesRecyclerAdapter(BaseRecyclerAdapter.ItemActionListener<String> itemActionListener, String hint) {
        super(itemActionListener);
        this.hint = hint;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) holder.bind(getItem(position),hint);
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        return new ViewHolder(v,listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_phone;
    }

    /**
     * Set once in the constructor and shown on every row.
     */
    private String hint;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_phone_hint)
        TextView tvPhoneHint;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.rl_phone_view)
        RelativeLayout rlPhone;

        private String phone;

        public ViewHolder(View parent, BaseRecyclerAdapter.ItemActionListener<String> listener) {
            super(parent);
            ButterKnife.bind(this, parent);
            parent.setOnClickListener(v -> onItemClicked(listener,v));

        }

        private void onItemClicked(BaseRecyclerAdapter.ItemActionListener listener, View view) {
            if(listener!=null){
                // Sends the number saved by the latest bind rather than anything read from the
                // clicked view. The view and extra arguments are passed as null.
                listener.onItemAction(phone,null,null);
            }
        }

        public void bind(String item,String hint) {
            phone=item;
            tvPhoneHint.setText(hint);

            // An empty or null number collapses the row with GONE. Recycled rows that once had a
            // number are made visible again in the else branch.
            if (TextUtils.isEmpty(item)) {
                rlPhone.setVisibility(View.GONE);
            }
            else {
                rlPhone.setVisibility(View.VISIBLE);
                // phone_code is a format string that receives the number as its argument.
                tvPhone.setText(!TextUtils.isEmpty(item)?tvPhone.getContext().getString(R.string.phone_code,item):"");
            }
        }

    }
}
