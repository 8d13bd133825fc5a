/*
 * Shows a customer's insurance entries in a RecyclerView list. BaseRecyclerAdapter asks this class
 * for the item layout and a holder, then asks it to bind each position. The holder looks up its
 * views through ButterKnife when it is created, and on each bind copies the item's name, number
 * and avatar into them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;

public class CustomerInfoInsuranceCompaniesAdapter extends BaseRecyclerAdapter<CustomerInsurance, CustomerInfoInsuranceCompaniesAdapter.Holder> {

    public CustomerInfoInsuranceCompaniesAdapter(BaseRecyclerAdapter.ItemActionListener<CustomerInsurance> listener) {
        super(listener);
    }

    /**
     * A null holder is skipped rather than bound.
     */
    @Override protected void bindViewHolder(Holder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position));
        }
    }

    @Override
    protected Holder createViewHolder(View view, int viewType) {
        return new Holder(view);
    }


    /**
     * Every view type gets the same layout, so viewType is ignored here and in the two methods
     * above.
     */
    @Override protected int getLayoutRes(int viewType) {
        return R.layout.item_insurance_from_customer_info;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_insurance_name) TextView mInsuranceName;
        @BindView(R.id.tv_insurance_number) TextView mMembershipNumber;
        @BindView(R.id.iv_insurance_avatar) ImageView mAvatar;

        private CustomerInsurance insurance;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * A null item is stored as null, and the views are left untouched, still showing what they
         * held before.
         */
        public void bind(CustomerInsurance insurance) {
            this.insurance = insurance;
            if (insurance != null) {
                mInsuranceName.setText(insurance.name());
                mMembershipNumber.setText(this.insurance.number());
                // The avatar is loaded with a circular crop, using the image view's own context.
                ImageLoader.loadCircularImage(mAvatar.getContext(),mAvatar, this.insurance.avatar());

            }
        }
    }


}
