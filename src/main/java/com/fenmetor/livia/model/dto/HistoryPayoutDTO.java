/*
 * Holds the payout summary read from JSON and converts it to the presenter's PayoutOption through
 * Map. Every value is passed through as read, with no defaults, so any field absent from the JSON
 * reaches the builder as null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.PayoutOption;

import java.util.List;

import rx.functions.Func1;

public class HistoryPayoutDTO extends BaseDTO {
    /**
     * The JSON key body carries the banner list, which Gson parses straight into presenter
     * BannerList objects.
     */
    @Expose
    @SerializedName("body")
    private List<BannerList> bannerList;

    /**
     * The funds_in_ values are whole-number amounts as sent; no unit or conversion is applied
     * here.
     */
    @Expose
    @SerializedName("funds_in_charged_prescription")
    private Integer funds_in_charged_prescription;

    @Expose
    @SerializedName("funds_in_claim")
    private Integer funds_in_claim;

    @Expose
    @SerializedName("vdps_status")
    private Integer vdps_status;

    @Expose
    @SerializedName("is_subscribed")
    private Integer isSubscribed;

    @Expose
    @SerializedName("funds_in_withholding")
    private Integer funds_in_withholding;

    /**
     * Read from the key funds_in_others, but stored and passed on as the non-claim amount through
     * setFundsInNoneClaim.
     */
    @Expose
    @SerializedName("funds_in_others")
    private Integer funds_in_non_claim;

    @Expose
    @SerializedName("funds_in_online_consultation")
    private Integer funds_in_online_consultation;
    @Expose
    @SerializedName("funds_in_vdps")
    private Integer funds_in_vdps;

    /**
     * Integer flags, like vdps_status and is_subscribed, are handed over unchanged rather than
     * turned into booleans.
     */
    @Expose
    @SerializedName("withholding_tax_enabled")
    private Integer withholding_tax_enabled;

    @Expose
    @SerializedName("withholding_tax_history")
    private Integer withholding_tax_history;

    /**
     * Named Map, not MAP as in the sibling DTOs, and callers refer to it by this name.
     */
    public static Func1<HistoryPayoutDTO, PayoutOption> Map = new Func1<HistoryPayoutDTO, PayoutOption>() {
        @Override
        public PayoutOption call(HistoryPayoutDTO item) {
            PayoutOption.Builder builder = PayoutOption.builder();
            builder.setFundsInChargedPrescription(item.funds_in_charged_prescription);
            builder.setBannerList(item.bannerList);
            builder.setVdpsStatus(item.vdps_status);
            builder.setFundsInClaim(item.funds_in_claim);
            builder.setWithholdingTaxEnabled(item.withholding_tax_enabled);
            builder.setWithholdingTaxHistory(item.withholding_tax_history);
            builder.setFundsInWithholding(item.funds_in_withholding);
            builder.setFundsInNoneClaim(item.funds_in_non_claim);
            builder.setFundsInOnlineConsultation(item.funds_in_online_consultation);
            builder.setFundsInVdps(item.funds_in_vdps);
            builder.setIsSubscribed(item.isSubscribed);
            return builder.build();
        }
    };
}
