/*
 * Shows a customer's insurance policies, one row each. A row carries the name, number, maximum
 * benefit and a gray-tinted circular avatar, plus a nested benefits list when one exists. The
 * adapter builds every holder with the same optional item listener and one fixed layout. Each
 * holder remembers the CustomerInsurance it last bound and hands it to the listener on click.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

public class PatientInsuranceCompanyRecyclerAdapter
        extends BaseRecyclerAdapter<CustomerInsurance, PatientInsuranceCompanyRecyclerAdapter.ViewHolder> {


    public PatientInsuranceCompanyRecyclerAdapter(@Nullable ItemActionListener<CustomerInsurance> listener) {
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
        return R.layout.item_patient_insurance_company;
    }

    /**
     * Static, so it holds no reference to the adapter; everything it needs comes through the
     * constructor and bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_patient_insurance_company_avatar)
        ImageView ivIcon;
        @BindView(R.id.tv_patient_insurance_company_name)
        TextView tvName;
        @BindView(R.id.tv_patient_insurance_company_number)
        TextView tvNumber;
        @BindView(R.id.tv_patient_insurance_company_max_sum)
        TextView tvMaxSum;

        @BindView(R.id.tv_benefits_label)
        TextView tvBenefitsLabel;
        @BindView(R.id.tv_benefits)
        RecyclerView rvBenefits;

        @BindView(R.id.rl_patient_insurance_company)
        View mRootPatientInsurance;


        private BenefitsAdapter benefitsAdapter;
        /**
         * Set by bind, including to null, and passed as-is to the listener on click, so a row
         * bound to null reports null.
         */
        private CustomerInsurance customerInsurance;

        public ViewHolder(View view, @Nullable final ItemActionListener<CustomerInsurance> listener) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(v -> onItemClick(listener, v));
        }

        private void onItemClick(@Nullable ItemActionListener listener, View v) {
            if (listener != null) {
                listener.onItemAction(customerInsurance, null, null);
            }
        }

        public void bind(CustomerInsurance customerInsurance) {
            this.customerInsurance = customerInsurance;
            // A null item is stored and then binding stops, leaving the views with whatever a
            // previous bind put there.
            if(customerInsurance == null) return;
            tvName.setText(customerInsurance.name());
            tvNumber.setText(customerInsurance.number());
            tvMaxSum.setText(customerInsurance.maxBenefit());

            ImageLoader.loadTintedCircularImage(ivIcon.getContext(), ivIcon,
                    customerInsurance.avatar(), R.color.color_gray_light);

            if (customerInsurance.benefits()!=null && customerInsurance.benefits().size()>0) {
                // A fresh BenefitsAdapter is built on each bind, so a recycled row does not keep
                // the previous policy's list.
                benefitsAdapter=new BenefitsAdapter();
                benefitsAdapter.replaceItems(this.customerInsurance.benefits());

                rvBenefits.setLayoutManager(new LinearLayoutManager(rvBenefits.getContext()));
                // Without this count check, each rebind of a recycled row would stack another
                // divider onto the list.
                if (rvBenefits.getItemDecorationCount() == 0) {
                    rvBenefits.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(rvBenefits.getContext(), R.drawable.divider_vertical_light)));
                }
                rvBenefits.setAdapter(benefitsAdapter);

                tvBenefitsLabel.setVisibility(View.VISIBLE);
                rvBenefits.setVisibility(View.VISIBLE);
            }else{
                // A null or empty benefits list hides both the label and the list.
                tvBenefitsLabel.setVisibility(View.GONE);
                rvBenefits.setVisibility(View.GONE);
            }
        }
    }
}
