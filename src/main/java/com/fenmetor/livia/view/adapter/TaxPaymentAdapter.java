/*
 * Lists monthly tax summaries. Each row shows a month and year label, up to four currency amounts
 * and a retrieve control, and taps on the retrieve control, the total amount and the info icon are
 * forwarded to the adapter's listener. The adapter supplies the row layout, builds holders, and
 * passes each PaymentTaxItem with its position to bindTaxPaymentItem. That method attaches the
 * click handlers first, then decides which amount rows and whether the retrieve control are
 * visible. Every amount row and the control are set to either VISIBLE or GONE on each bind, so
 * visibility never carries over from a recycled row.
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
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

public class TaxPaymentAdapter extends BaseRecyclerAdapter<PaymentTaxItem, TaxPaymentAdapter.ViewHolder> {

    public TaxPaymentAdapter(ItemActionListener<PaymentTaxItem> listener) {
        super(listener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bindTaxPaymentItem(getItem(position), position);
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_history_payment_tax;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_view_holder)
        LinearLayout llViewHolder;

        @BindView(R.id.btn_retrieve_tax_amount)
        LinearLayout btnRetrieveTaxAmount;

        @BindView(R.id.ll_total_amount)
        LinearLayout llTotalAmount;

        @BindView(R.id.tv_total_amount_value)
        TextView tvTotalAmountValue;

        @BindView(R.id.ll_total_tax_collected)
        LinearLayout llTotalTaxCollect;

        @BindView(R.id.tv_total_tax_collected_value)
        TextView tvTotalTaxCollectedValue;

        @BindView(R.id.ll_tax_paid_to_govt)
        LinearLayout llTaxPaidToGovt;

        @BindView(R.id.tv_amount_paid_to_govt)
        TextView tvAmountPaidToGovt;

        @BindView(R.id.ll_amount_retrieved)
        LinearLayout llAmountRetrieved;

        @BindView(R.id.tv_amount_retrieved_value)
        TextView tvAmountRetrievedValue;

        @BindView(R.id.tv_month_year)
        TextView tvMonthYear;

        @BindView(R.id.iv_info)
        ImageView ivInfo;



        /**
         * The click handlers in this holder call the enclosing adapter's listener field, which is
         * the same object createViewHolder passes here.
         */
        public ViewHolder(View itemView, ItemActionListener<PaymentTaxItem> listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The handlers are reattached on every bind so they capture this row's item. Each one
         * passes its own view v, which lets the listener tell a retrieve tap from a tap on the
         * amount or the info icon.
         */
        public void bindTaxPaymentItem(PaymentTaxItem item, int position){

            btnRetrieveTaxAmount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(item,v,"");
                }
            });
            tvTotalAmountValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(item,v,"");
                }
            });

            ivInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemAction(item,v,"");
                }
            });
            // The label is the month's name string resource, a space, then year(). When month() is
            // null the label is not written on this bind.
            if(item.month() != null){
                tvMonthYear.setText(String.format("%s %s",tvMonthYear.getResources().getString(item.month().getmNameResId()),item.year()));
            }

            // An amount row is shown only when the value is non-null and signum() > 0. Zero or a
            // negative value hides the row with GONE, so it takes no space. A value of 250.50 is
            // shown as 250.50, a space, then the currency_label string.
            if(item.totalAmount() != null && item.totalAmount().signum() > 0){
                llTotalAmount.setVisibility(View.VISIBLE);
                // The currency label is read through tvMonthYear's context. The same lookup is
                // used for all four amounts.
                tvTotalAmountValue.setText(item.totalAmount()+" "+tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            }else{
                llTotalAmount.setVisibility(View.GONE);
            }

            // Tax collected uses the same positive-only rule. Each of the four rows is decided on
            // its own, so any combination of them can appear.
            if(item.totalTaxCollected() != null && item.totalTaxCollected().signum() > 0){
                llTotalTaxCollect.setVisibility(View.VISIBLE);
                tvTotalTaxCollectedValue.setText(item.totalTaxCollected()+" "+tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            }else {
                llTotalTaxCollect.setVisibility(View.GONE);
            }

            if(item.totalTaxPaid() != null && item.totalTaxPaid().signum() > 0){
                llTaxPaidToGovt.setVisibility(View.VISIBLE);
                tvAmountPaidToGovt.setText(item.totalTaxPaid()+" "+tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            }else{
                llTaxPaidToGovt.setVisibility(View.GONE);
            }

            if(item.totalTaxRetrieved() != null && item.totalTaxRetrieved().signum() > 0){
                llAmountRetrieved.setVisibility(View.VISIBLE);
                tvAmountRetrievedValue.setText(item.totalTaxRetrieved()+" "+tvMonthYear.getContext().getResources().getString(R.string.currency_label));
            }else{
                llAmountRetrieved.setVisibility(View.GONE);
            }

            // The retrieve control shows only when showTaxRetrievedBtn() equals 1. A null value, 0
            // or any other value hides it. The root's selected flag follows the control: true
            // exactly when the control is visible.
            if(item.showTaxRetrievedBtn() != null && item.showTaxRetrievedBtn().equals(1)){
                llViewHolder.setSelected(true);
                btnRetrieveTaxAmount.setVisibility(View.VISIBLE);
            }else {
                btnRetrieveTaxAmount.setVisibility(View.GONE);
                llViewHolder.setSelected(false);
            }

        }
    }


}
