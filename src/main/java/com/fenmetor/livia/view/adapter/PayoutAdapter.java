/*
 * Shows a list of Feeses records as payout rows, each breaking a cost into fees and a net amount.
 * The base adapter drives the work: createViewHolder builds a ViewHolder with the shared action
 * listener, bindViewHolder passes the item at a position to ViewHolder.bind, and getLayoutRes
 * names item_payout for every view type. bind fills the fixed rows, gets the net figure from
 * formatNetAvailable and toggles the optional commission rows. Every money figure is followed by
 * the kes_txt string.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.Feeses;

import java.math.BigDecimal;

public class PayoutAdapter extends BaseRecyclerAdapter<Feeses, PayoutAdapter.ViewHolder> {

    public PayoutAdapter(BaseRecyclerAdapter.ItemActionListener<Feeses> itemActionListener) {
        super(itemActionListener);
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        // A null holder is skipped. The view type is ignored because there is only one layout.
        if (holder != null) holder.bind(getItem(position));
    }

    @Override
    protected ViewHolder createViewHolder(View v, int viewType) {
        // listener is inherited from BaseRecyclerAdapter and handed to each holder, so that
        // withholding info clicks report back through it.
        return new ViewHolder(v,listener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_payout;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_claim_amount)
        TextView tvClaimAmount;
        @BindView(R.id.tv_platform_fees_text)
        TextView tvPlatformFeesText;
        @BindView(R.id.tv_platform_fees_value)
        TextView tvPlatformFeesValue;
        @BindView(R.id.tv_platform_fees_percent)
        TextView tvPlatformFeesPercent;
        @BindView(R.id.tv_claim_amount_value)
        TextView tvClaimAmountValue;
        @BindView(R.id.tv_transaction_cost_text)
        TextView tvTransactionCostText;
        @BindView(R.id.tv_transaction_cost_value)
        TextView tvTransactionCostValue;
        @BindView(R.id.tv_transaction_cost_percent)
        TextView tvTransactionCostPercent;
        @BindView(R.id.tv_net_available)
        TextView tvNetAvailable;
        @BindView(R.id.tv_net_available_value)
        TextView tvNetAvailableValue;

        @BindView(R.id.rl_livia_commision)
        RelativeLayout rlLiviaCOMMISON;
        @BindView(R.id.tv_livia_commission)
        TextView tvLiviaCommission;
        @BindView(R.id.tv_livia_commission_value)
        TextView tvLiviaCommissionValue;

        @BindView(R.id.rl_withholding_commision)
        RelativeLayout rlWithHoldingCommission;
        @BindView(R.id.tv_withholding_commission_value)
        TextView tvWithholdingCommissionValue;
        @BindView(R.id.tv_withholding_commission_percent)
        TextView tvWithholdingCommissionPercent;
        @BindView(R.id.tv_withholding_commission)
        TextView tvWithHoldingCommision;
        @BindView(R.id.iv_info)
        ImageView ivInfo;

        @BindView(R.id.rl_appeal_commision)
        RelativeLayout rlAppealCommission;
        @BindView(R.id.tv_appeal_commission_value)
        TextView tvAppealCommissionValue;
        @BindView(R.id.tv_appeal_commission)
        TextView tvAppealCommission;
        @BindView(R.id.tv_appeal_commission_percent)
        TextView tvAppealCommissionPercent;

        @BindView(R.id.rl_standard_appeal_commision)
        RelativeLayout rlStandardAppealCommission;
        @BindView(R.id.tv_standard_appeal_commission_value)
        TextView tvStandardAppealCommissionValue;
        @BindView(R.id.tv_standard_appeal_commission)
        TextView tvStandardAppealCommission;


        /**
         * Receives onItemAction(item, view, "") when the withholding info icon or its label is
         * clicked.
         */
        private BaseRecyclerAdapter.ItemActionListener<Feeses> listener;

        public ViewHolder(View itemView, BaseRecyclerAdapter.ItemActionListener<Feeses> listener ) {
            super(itemView);
            // Binding happens in the constructor, so the view fields are set before bind can run.
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        // Cost minus all fees that apply to this item
        private String formatNetAvailable(Feeses item) {

            // Starts from the cost converted through its string form, then subtracts the
            // transaction and platform fees unconditionally. BigDecimal subtraction keeps the
            // larger scale, so a cost of 1000 minus a fee of 20.00 gives 980.00, and the text
            // keeps those decimals.
            BigDecimal val =new BigDecimal(""+item.getmCost()).subtract(item.getTransactionFee()).subtract(item.getPlatformAccessFee());
            // Only the part of the appeal fee above the standard appeal fee is subtracted, never
            // less than zero. Appeal 30 and standard 10 subtract 20; appeal 10 and standard 30
            // subtract 0. If either fee is null, nothing is subtracted.
            val = item.getAppealFee()!=null && item.getStandard_appeal_fee()!=null
                    ? val.subtract(item.getAppealFee().subtract(item.getStandard_appeal_fee()).signum()<=0?BigDecimal.valueOf(0):item.getAppealFee().subtract(item.getStandard_appeal_fee()))
                    : val;

            // Withholding and the fixed fee are each taken off only when present and positive,
            // which matches when bind shows their rows. For example, cost 1000, transaction 20,
            // platform 50, appeal 30, standard 10, withholding 5 and no fixed fee give
            // 1000-20-50-20-5 = 905.
            if (item.getWithholdingTaxFee()!=null && item.getWithholdingTaxFee().signum()>0)
                val = val.subtract(item.getWithholdingTaxFee());

            // Both branches build the same text: the value, a space, then kes_txt. The branch only
            // decides whether the fixed fee is subtracted first.
            if (item.getLiviaFixedFee()!=null && item.getLiviaFixedFee().signum()>0){
                 val= val.subtract(item.getLiviaFixedFee());
                 return val + " "+ tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
            }
            else {
                return val + " "+ tvLiviaCommissionValue.getResources().getString(R.string.kes_txt);
            }
        }

        public void bind(Feeses item) {

            // The option picks the label after the row number: 1 is claim, 2 is event, and 3 and 4
            // are order. Any other value leaves tvId's text untouched. The number is
            // getAdapterPosition() + 1, so the first row reads 1.
            switch (item.getOption()){
                case 1:
                    tvId.setText(String.format("%d. %s %d",getAdapterPosition()+1, tvId.getContext().getString(R.string.claim_id_txt),item.getmOrderId()));
                    break;
                case 2:
                    tvId.setText(String.format("%d. %s %d",getAdapterPosition()+1, tvId.getContext().getString(R.string.event_id_txt),item.getmOrderId()));
                    break;
                case 3:
                    tvId.setText(String.format("%d. %s %d",getAdapterPosition()+1, tvId.getContext().getString(R.string.order_id_txt),item.getmOrderId()));
                    break;
                case 4:
                    tvId.setText(String.format("%d. %s %d",getAdapterPosition()+1, tvId.getContext().getString(R.string.order_id_txt),item.getmOrderId()));
                    break;
            }
            // Resource strings are read through tvLiviaCommissionValue, but any bound view would
            // give the same Resources.
            tvClaimAmountValue.setText(String.format("%s %s",item.getmCost(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));

            // Percent values are wrapped as (x%). The %% escape prints a literal percent sign, so
            // 2.5 shows as (2.5%).
            tvPlatformFeesPercent.setText(String.format("(%s%%)",item.getPlatformAccessFeePercent()));
            tvPlatformFeesValue.setText(String.format("%s %s",item.getPlatformAccessFee(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));

            tvTransactionCostPercent.setText(String.format("(%s%%)",item.getTransactionFeePercent()));
            tvTransactionCostValue.setText(String.format("%s %s",item.getTransactionFee(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));

            tvNetAvailableValue.setText(formatNetAvailable(item));

            // Setting GONE explicitly matters because holders are recycled: a row reused from an
            // item with a fixed fee would otherwise keep showing that fee.
            if (item.getLiviaFixedFee()!=null && item.getLiviaFixedFee().signum()>0){
                rlLiviaCOMMISON.setVisibility(View.VISIBLE);
                tvLiviaCommissionValue.setText(String.format("%s %s",item.getLiviaFixedFee(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            }
            else {
                rlLiviaCOMMISON.setVisibility(View.GONE);
            }

            // The appeal row shows only when the appeal fee is strictly above the standard appeal
            // fee, the same excess formatNetAvailable subtracts.
            if (item.getAppealFee()!=null && item.getAppealFee().signum()>0 && item.getStandard_appeal_fee()!=null && item.getAppealFee().compareTo(item.getStandard_appeal_fee()) == 1){

                rlAppealCommission.setVisibility(View.VISIBLE);
                tvAppealCommissionValue.setText(String.format("%s %s",item.getAppealFee(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
                tvAppealCommissionPercent.setText(String.format("(%s%%)",item.getAppealFeePercent()));
                // The standard appeal label gets one wording when the appeal row is shown and
                // another otherwise. The standard row's own visibility is decided further down.
                tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.less_standard_appeal_fee));
            }else{
                tvStandardAppealCommission.setText(tvStandardAppealCommission.getContext().getString(R.string.standard_appeal_fee));
                rlAppealCommission.setVisibility(View.GONE);
            }

            if (item.getWithholdingTaxFee()!=null && item.getWithholdingTaxFee().signum()>0){
                rlWithHoldingCommission.setVisibility(View.VISIBLE);
                // The click listeners are attached only in this branch. When the row is later set
                // GONE, its old listeners stay set, but the hidden views cannot be clicked.
                ivInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemAction(item,v,"");
                    }
                });
                tvWithHoldingCommision.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemAction(item,v,"");
                    }
                });

                tvWithholdingCommissionValue.setText(String.format("%s %s",item.getWithholdingTaxFee(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
                tvWithholdingCommissionPercent.setText(String.format("(%s%%)",item.getWithholdingTaxFeePercent()));
            }
            else {
                rlWithHoldingCommission.setVisibility(View.GONE);
            }


            // The standard appeal row depends only on its own fee being positive, so it can show
            // even when the appeal row is hidden.
            if (item.getStandard_appeal_fee()!=null &&  item.getStandard_appeal_fee().signum()>0 ){
                rlStandardAppealCommission.setVisibility(View.VISIBLE);
                tvStandardAppealCommissionValue.setText(String.format("%s %s",item.getStandard_appeal_fee(),tvLiviaCommissionValue.getResources().getString(R.string.kes_txt)));
            }else {
                rlStandardAppealCommission.setVisibility(View.GONE);
            }

        }
    }
}
