/*
 * Immutable AutoValue set of payout settings. It holds Integer values for funds in vdps,
 * withholding, claim, non-claim, charged prescription and online consultation, for withholding tax
 * history and enablement, vdps status and subscription, and a list of banners. Every property is
 * non-nullable, so build() needs every setter called.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class PayoutOption implements Serializable {
    private final static long serialVersionUID = 0;

    /**
     * Returns the generated builder class AutoValue_PayoutOptionBuilder.
     */
    public static Builder builder() { return new AutoValue_PayoutOption.AutoValue_PayoutOptionBuilder(); }

    public abstract Integer funds_in_vdps();

    public abstract Integer funds_in_withholding();

    public abstract Integer funds_in_claim();

    public abstract Integer funds_in_none_claim();

    public abstract Integer funds_in_charged_prescription();

    public abstract Integer funds_in_online_consultation();

    public abstract Integer withholding_tax_history();

    public abstract Integer withholding_tax_enabled();

    public abstract Integer vdps_status();

    public abstract Integer isSubscribed();

    /**
     * The banners are BannerList items kept in a plain List, which is required like the rest.
     */
    public abstract List<BannerList> bannerList();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setFundsInVdps(Integer fundsInVdps);

        public abstract Builder setFundsInWithholding(Integer fundsInWithholding);

        public abstract Builder setFundsInClaim(Integer fundsInClaim);

        public abstract Builder setFundsInNoneClaim(Integer fundsInNoneClaim);

        public abstract Builder setFundsInChargedPrescription(Integer fundsInChargedPrescription);

        public abstract Builder setFundsInOnlineConsultation(Integer fundsInOnlineConsultation);

        public abstract Builder setWithholdingTaxHistory(Integer withholdingTaxHistory);

        public abstract Builder setWithholdingTaxEnabled(Integer withholdingTaxEnabled);

        public abstract Builder setVdpsStatus(Integer vdpsStatus);

        public abstract Builder setIsSubscribed(Integer isSubscribed);

        public abstract Builder setBannerList(List<BannerList> bannerList);

        public abstract PayoutOption build();
    }
}
