/*
 * Lists customer insurances for an appointment flow, showing each one's name, circular avatar and
 * a coloured status label taken from its InsuranceForOrderStatus. BaseRecyclerAdapter holds the
 * items and the listener passed to its constructor. createViewHolder hands that listener to every
 * Holder, and bindViewHolder feeds each Holder the item at its position. The status also drives
 * two indicators: the spinner shows only while benefits are updating, and the forward arrow shows
 * only for an active insurance.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.SpanUtils;

public class InsurenceListAdapter extends BaseRecyclerAdapter<CustomerInsurance, InsurenceListAdapter.Holder> {

    public InsurenceListAdapter(ItemActionListener<CustomerInsurance> clickListener) {
        super(clickListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_insurance_for_appointment;
    }

    @Override
    protected InsurenceListAdapter.Holder createViewHolder(View view, int viewType) {
        // listener comes from the base class and is shared by every holder this adapter creates.
        return new InsurenceListAdapter.Holder(view, listener);
    }

    @Override
    protected void bindViewHolder(InsurenceListAdapter.Holder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    /**
     * Static nested holder, so it keeps no reference to the adapter; everything it needs arrives
     * through its constructor and bind.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView mInsuranceName;
        @BindView(R.id.iv_avatar)
        ImageView mAvatar;
        @BindView(R.id.tv_status)
        TextView mStatusTv;
        @BindView(R.id.spin_kit)
        SpinKitView mSpinKitView;
        @BindView(R.id.iv_arrow)
        ImageView ivArrowForward;
        private CustomerInsurance insurance;

        public Holder(View itemView, ItemActionListener<CustomerInsurance> listener) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            // The click handler is set once per holder and reads insurance at click time, so it
            // reports the item from the most recent bind.
            itemView.setOnClickListener(v -> onItemClicked(listener, v));
        }

        private void onItemClicked(ItemActionListener<CustomerInsurance> listener, View v) {
            // With a null listener, taps do nothing; otherwise only the item is sent, with both
            // other arguments null.
            if (listener != null) {
                listener.onItemAction(insurance, null, null);
            }
        }

        public void bind(CustomerInsurance insurance) {
            this.insurance = insurance;
            // A null item is stored but leaves all views unchanged, so a later tap reports null.
            if (this.insurance != null) {
                mInsuranceName.setText(this.insurance.name());
                // getStatusTitle gives a string resource id, and its text is coloured with
                // getTitleColor through SpanUtils. A null status from insuranceForOrderStatus
                // would throw NullPointerException here.
                mStatusTv.setText(SpanUtils.applyColorResource(
                        mStatusTv.getContext().getString(insurance.insuranceForOrderStatus().getStatusTitle()),
                        this.insurance.insuranceForOrderStatus().getTitleColor(), mStatusTv.getContext()));
                ImageLoader.loadCircularOnlineImage(mAvatar.getContext(), mAvatar, insurance.avatar());
                mStatusTv.setText(SpanUtils.applyColorResource(
                        mStatusTv.getContext().getString(insurance.insuranceForOrderStatus().getStatusTitle()),
                        this.insurance.insuranceForOrderStatus().getTitleColor(), mStatusTv.getContext()));

                // Only BENEFITS_UPDATING shows the spinner. INVISIBLE keeps the spinner's space in
                // the row, so the row keeps its width when the status changes.
                if (insurance.insuranceForOrderStatus() == InsuranceForOrderStatus.BENEFITS_UPDATING) {
                    mSpinKitView.setVisibility(View.VISIBLE);
                } else {
                    mSpinKitView.setVisibility(View.INVISIBLE);
                }

                // Only ACTIVE shows the arrow. GONE, unlike the spinner's INVISIBLE, removes the
                // arrow from layout, so other rows reserve no space for it.
                if (insurance.insuranceForOrderStatus() == InsuranceForOrderStatus.ACTIVE) {
                    ivArrowForward.setVisibility(View.VISIBLE);
                } else {
                    ivArrowForward.setVisibility(View.GONE);
                }
            }
        }
    }
}
