/*
 * Connects the twenty-six view fields of a PayoutAdapter.ViewHolder to the views of one payout
 * row, then detaches them again. The constructor writes each field straight into the target, which
 * is why the holder's fields cannot be private. unbind is the only way back: it drops the stored
 * target first and then nulls every field, so it can succeed only once per binding object.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; null afterwards marks the bindings as
     * released.
     */
    private PayoutAdapter.ViewHolder target;

    /**
     * Called by ButterKnife.bind from the holder's constructor with the row view as source. Every
     * id below must exist in the item_payout layout with the listed widget type, or
     * Utils.findRequiredViewAsType throws an exception whose message includes the quoted field
     * description.
     */
    public PayoutAdapter$ViewHolder_ViewBinding(PayoutAdapter.ViewHolder target, View source) {
        this.target = target;

        // The first eleven lookups cover views that bind fills on every call: the id line, claim
        // amount, platform fee, transaction cost and net available.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.tvClaimAmount = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount, "field 'tvClaimAmount'", TextView.class);
        target.tvPlatformFeesText = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_text, "field 'tvPlatformFeesText'", TextView.class);
        target.tvPlatformFeesValue = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_value, "field 'tvPlatformFeesValue'", TextView.class);
        target.tvPlatformFeesPercent = Utils.findRequiredViewAsType(source, R.id.tv_platform_fees_percent, "field 'tvPlatformFeesPercent'", TextView.class);
        target.tvClaimAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_claim_amount_value, "field 'tvClaimAmountValue'", TextView.class);
        target.tvTransactionCostText = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_text, "field 'tvTransactionCostText'", TextView.class);
        target.tvTransactionCostValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_value, "field 'tvTransactionCostValue'", TextView.class);
        target.tvTransactionCostPercent = Utils.findRequiredViewAsType(source, R.id.tv_transaction_cost_percent, "field 'tvTransactionCostPercent'", TextView.class);
        target.tvNetAvailable = Utils.findRequiredViewAsType(source, R.id.tv_net_available, "field 'tvNetAvailable'", TextView.class);
        target.tvNetAvailableValue = Utils.findRequiredViewAsType(source, R.id.tv_net_available_value, "field 'tvNetAvailableValue'", TextView.class);
        // From here on the views belong to optional rows. Each RelativeLayout is a container whose
        // visibility bind toggles. The TextViews and ImageView next to it are looked up separately
        // so that bind can fill them.
        target.rlLiviaCOMMISON = Utils.findRequiredViewAsType(source, R.id.rl_livia_commision, "field 'rlLiviaCOMMISON'", RelativeLayout.class);
        target.tvLiviaCommission = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission, "field 'tvLiviaCommission'", TextView.class);
        target.tvLiviaCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_livia_commission_value, "field 'tvLiviaCommissionValue'", TextView.class);
        target.rlWithHoldingCommission = Utils.findRequiredViewAsType(source, R.id.rl_withholding_commision, "field 'rlWithHoldingCommission'", RelativeLayout.class);
        target.tvWithholdingCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_value, "field 'tvWithholdingCommissionValue'", TextView.class);
        target.tvWithholdingCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission_percent, "field 'tvWithholdingCommissionPercent'", TextView.class);
        target.tvWithHoldingCommision = Utils.findRequiredViewAsType(source, R.id.tv_withholding_commission, "field 'tvWithHoldingCommision'", TextView.class);
        // ivInfo, like tvWithHoldingCommision, gets a click listener in bind only when a
        // withholding fee is present.
        target.ivInfo = Utils.findRequiredViewAsType(source, R.id.iv_info, "field 'ivInfo'", ImageView.class);
        target.rlAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_appeal_commision, "field 'rlAppealCommission'", RelativeLayout.class);
        target.tvAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_value, "field 'tvAppealCommissionValue'", TextView.class);
        target.tvAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission, "field 'tvAppealCommission'", TextView.class);
        target.tvAppealCommissionPercent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_commission_percent, "field 'tvAppealCommissionPercent'", TextView.class);
        // The standard appeal row is looked up independently of the appeal row, because bind shows
        // each under its own condition.
        target.rlStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.rl_standard_appeal_commision, "field 'rlStandardAppealCommission'", RelativeLayout.class);
        target.tvStandardAppealCommissionValue = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission_value, "field 'tvStandardAppealCommissionValue'", TextView.class);
        target.tvStandardAppealCommission = Utils.findRequiredViewAsType(source, R.id.tv_standard_appeal_commission, "field 'tvStandardAppealCommission'", TextView.class);
    }

    @Override
    public void unbind() {
        PayoutAdapter.ViewHolder target = this.target;
        // A second unbind call throws instead of doing nothing, because the first call already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so any later use of
        // them from bind throws NullPointerException.
        target.tvId = null;
        target.tvClaimAmount = null;
        target.tvPlatformFeesText = null;
        target.tvPlatformFeesValue = null;
        target.tvPlatformFeesPercent = null;
        target.tvClaimAmountValue = null;
        target.tvTransactionCostText = null;
        target.tvTransactionCostValue = null;
        target.tvTransactionCostPercent = null;
        target.tvNetAvailable = null;
        target.tvNetAvailableValue = null;
        target.rlLiviaCOMMISON = null;
        target.tvLiviaCommission = null;
        target.tvLiviaCommissionValue = null;
        target.rlWithHoldingCommission = null;
        target.tvWithholdingCommissionValue = null;
        target.tvWithholdingCommissionPercent = null;
        target.tvWithHoldingCommision = null;
        target.ivInfo = null;
        target.rlAppealCommission = null;
        target.tvAppealCommissionValue = null;
        target.tvAppealCommission = null;
        target.tvAppealCommissionPercent = null;
        target.rlStandardAppealCommission = null;
        target.tvStandardAppealCommissionValue = null;
        target.tvStandardAppealCommission = null;
    }
}
