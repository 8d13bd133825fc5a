/*
 * Shows customer insurances in a dialog list, each row with a name and a circular avatar, and
 * reports a tapped row to the PositionClickListener given at construction. BaseRecyclerAdapter
 * calls getLayoutRes, createViewHolder and bindViewHolder. Each holder sets up its click handling
 * once, and each bind swaps in the row's current item.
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
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;

public class InsuranceListAdapterForDialog extends BaseRecyclerAdapter<CustomerInsurance, InsuranceListAdapterForDialog.ViewHolder> {
    private PositionClickListener<CustomerInsurance> positionClickListener;

    public InsuranceListAdapterForDialog(PositionClickListener<CustomerInsurance> positionClickListener) {
        // The base class receives null, so taps in this adapter are reported only through
        // positionClickListener.
        super(null);
        this.positionClickListener = positionClickListener;
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_insurance_company_list;
    }

    @Override
    protected InsuranceListAdapterForDialog.ViewHolder createViewHolder(View view, int viewType) {
        return new InsuranceListAdapterForDialog.ViewHolder(view, positionClickListener);
    }

    @Override
    protected void bindViewHolder(InsuranceListAdapterForDialog.ViewHolder viewHolder, int position, int viewType) {
        if (viewHolder != null) {
            viewHolder.bind(getItem(position), position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CustomerInsurance insurance;
        @BindView(R.id.tv_insurance_name)
        TextView mTitleTextView;
        @BindView(R.id.iv_insurance_avatar)
        ImageView ivInsuranceImage;

        public ViewHolder(View view, PositionClickListener<CustomerInsurance> listener) {
            super(view);
            ButterKnife.bind(this, view);
            // The lambda reads insurance when the row is tapped, not when the handler is created,
            // so it reports the item from the latest bind. The listener must be non-null, or a tap
            // throws NullPointerException.
            view.setOnClickListener(v -> listener.onPositionClick(insurance, getAdapterPosition()));
        }

        void bind(CustomerInsurance insurance, int position) {
            this.insurance = insurance;
            // A null item is still stored, so tapping that row passes null to the listener, and no
            // views change.
            if (this.insurance != null) {
                // For a null or empty name, setText is skipped, so the TextView keeps whatever
                // text it already had.
                if (!TextUtils.isEmpty(this.insurance.name())) {
                    this.mTitleTextView.setText(this.insurance.name());
                }

                // The launcher mipmap is passed as the placeholder for this circular avatar load.
                ImageLoader.loadCircularResourcePlaceholder(this.ivInsuranceImage.getContext(),
                        this.ivInsuranceImage, this.insurance.avatar(), R.mipmap.ic_launcher_accent);
            }
        }
    }
}
