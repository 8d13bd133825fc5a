/*
 * Holds an immutable set of payout settings, a list of banners and ten Integer values, any of
 * which may be null, with field-wise equality, hashing and a text form. Instances come only from
 * the nested builder, which starts with every value null and passes its current values to the
 * private constructor when build() is called. equals and hashCode cover the same eleven fields in
 * declaration order, so equal options always hash alike.
 */
package com.fenmetor.livia.presenter.model;

import java.util.List;

final class AutoValue_PayoutOption extends PayoutOption {
    /**
     * Fixed id: if options are serialized, changing the field set keeps the same id instead of
     * rejecting older streams.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Stored by reference, with no copy made here; if the caller later changes that list, this
     * option shows the change and its equals and hashCode results change with it.
     */
    private final List<BannerList> bannerList;
    /**
     * Integer rather than int, so an unset value stays null instead of becoming 0, and equals
     * treats null and 0 as different.
     */
    private final Integer isSubscribed;
    private final Integer funds_in_none_claim;
    private final Integer withholding_tax_enabled;
    private final Integer withholding_tax_history;
    private final Integer funds_in_withholding;
    private final Integer funds_in_claim;
    private final Integer funds_in_online_consultation;
    private final Integer funds_in_charged_prescription;
    private final Integer funds_in_vdps;
    private final Integer vdps_status;

    /**
     * Private, so the builder's build() is the only way to create an option.
     */
    private AutoValue_PayoutOption(
            List<BannerList> bannerList,
            Integer isSubscribed,
            Integer funds_in_none_claim,
            Integer withholding_tax_enabled,
            Integer withholding_tax_history,
            Integer funds_in_withholding,
            Integer funds_in_claim,
            Integer funds_in_online_consultation,
            Integer funds_in_charged_prescription,
            Integer funds_in_vdps,
            Integer vdps_status) {
        this.bannerList = bannerList;
        this.isSubscribed = isSubscribed;
        this.funds_in_none_claim = funds_in_none_claim;
        this.withholding_tax_enabled = withholding_tax_enabled;
        this.withholding_tax_history = withholding_tax_history;
        this.funds_in_withholding = funds_in_withholding;
        this.funds_in_claim = funds_in_claim;
        this.funds_in_online_consultation = funds_in_online_consultation;
        this.funds_in_charged_prescription = funds_in_charged_prescription;
        this.funds_in_vdps = funds_in_vdps;
        this.vdps_status = vdps_status;
    }

    @Override
    public List<BannerList> bannerList() {
        return bannerList;
    }

    @Override
    public Integer isSubscribed() {
        return isSubscribed;
    }

    @Override
    public Integer funds_in_none_claim() {
        return funds_in_none_claim;
    }

    @Override
    public Integer withholding_tax_enabled() {
        return withholding_tax_enabled;
    }

    @Override
    public Integer withholding_tax_history() {
        return withholding_tax_history;
    }

    @Override
    public Integer funds_in_withholding() {
        return funds_in_withholding;
    }

    @Override
    public Integer funds_in_claim() {
        return funds_in_claim;
    }

    @Override
    public Integer funds_in_online_consultation() {
        return funds_in_online_consultation;
    }

    @Override
    public Integer funds_in_charged_prescription() {
        return funds_in_charged_prescription;
    }

    @Override
    public Integer funds_in_vdps() {
        return funds_in_vdps;
    }

    @Override
    public Integer vdps_status() {
        return vdps_status;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, so each banner appears as BannerList renders
        // it; null fields print as "null".
        return "PayoutOption{"
                + "bannerList=" + bannerList + ", "
                + "isSubscribed=" + isSubscribed + ", "
                + "funds_in_none_claim=" + funds_in_none_claim + ", "
                + "withholding_tax_enabled=" + withholding_tax_enabled + ", "
                + "withholding_tax_history=" + withholding_tax_history + ", "
                + "funds_in_withholding=" + funds_in_withholding + ", "
                + "funds_in_claim=" + funds_in_claim + ", "
                + "funds_in_online_consultation=" + funds_in_online_consultation + ", "
                + "funds_in_charged_prescription=" + funds_in_charged_prescription + ", "
                + "funds_in_vdps=" + funds_in_vdps + ", "
                + "vdps_status=" + vdps_status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PayoutOption and reads it through accessors; a null argument fails
        // instanceof and falls through to false.
        if (o instanceof PayoutOption) {
            PayoutOption that = (PayoutOption) o;
            // List equality compares elements pairwise in order, so the same banners in a
            // different order make two options unequal, and each pair is compared with
            // BannerList's own equals.
            return ((this.bannerList == null) ? (that.bannerList() == null) : this.bannerList.equals(that.bannerList()))
                    && ((this.isSubscribed == null) ? (that.isSubscribed() == null) : this.isSubscribed.equals(that.isSubscribed()))
                    && ((this.funds_in_none_claim == null) ? (that.funds_in_none_claim() == null) : this.funds_in_none_claim.equals(that.funds_in_none_claim()))
                    && ((this.withholding_tax_enabled == null) ? (that.withholding_tax_enabled() == null) : this.withholding_tax_enabled.equals(that.withholding_tax_enabled()))
                    && ((this.withholding_tax_history == null) ? (that.withholding_tax_history() == null) : this.withholding_tax_history.equals(that.withholding_tax_history()))
                    && ((this.funds_in_withholding == null) ? (that.funds_in_withholding() == null) : this.funds_in_withholding.equals(that.funds_in_withholding()))
                    && ((this.funds_in_claim == null) ? (that.funds_in_claim() == null) : this.funds_in_claim.equals(that.funds_in_claim()))
                    && ((this.funds_in_online_consultation == null) ? (that.funds_in_online_consultation() == null) : this.funds_in_online_consultation.equals(that.funds_in_online_consultation()))
                    && ((this.funds_in_charged_prescription == null) ? (that.funds_in_charged_prescription() == null) : this.funds_in_charged_prescription.equals(that.funds_in_charged_prescription()))
                    && ((this.funds_in_vdps == null) ? (that.funds_in_vdps() == null) : this.funds_in_vdps.equals(that.funds_in_vdps()))
                    && ((this.vdps_status == null) ? (that.vdps_status() == null) : this.vdps_status.equals(that.vdps_status()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field hash in declaration order, with null as 0
        // and int overflow wrapping. The list hash depends on element order, matching the
        // order-sensitive equals. A field added to equals must also be added here.
        int h = 1;
        h *= 1000003;
        h ^= this.bannerList == null ? 0 : this.bannerList.hashCode();
        h *= 1000003;
        h ^= this.isSubscribed == null ? 0 : this.isSubscribed.hashCode();
        h *= 1000003;
        h ^= this.funds_in_none_claim == null ? 0 : this.funds_in_none_claim.hashCode();
        h *= 1000003;
        h ^= this.withholding_tax_enabled == null ? 0 : this.withholding_tax_enabled.hashCode();
        h *= 1000003;
        h ^= this.withholding_tax_history == null ? 0 : this.withholding_tax_history.hashCode();
        h *= 1000003;
        h ^= this.funds_in_withholding == null ? 0 : this.funds_in_withholding.hashCode();
        h *= 1000003;
        h ^= this.funds_in_claim == null ? 0 : this.funds_in_claim.hashCode();
        h *= 1000003;
        h ^= this.funds_in_online_consultation == null ? 0 : this.funds_in_online_consultation.hashCode();
        h *= 1000003;
        h ^= this.funds_in_charged_prescription == null ? 0 : this.funds_in_charged_prescription.hashCode();
        h *= 1000003;
        h ^= this.funds_in_vdps == null ? 0 : this.funds_in_vdps.hashCode();
        h *= 1000003;
        h ^= this.vdps_status == null ? 0 : this.vdps_status.hashCode();
        return h;
    }

    /**
     * Setters use camel-case names but write the snake_case fields: for example
     * setFundsInNoneClaim stores into funds_in_none_claim.
     */
    static final class AutoValue_PayoutOptionBuilder extends PayoutOption.Builder {

        private List<BannerList> bannerList;
        private Integer isSubscribed;
        private Integer funds_in_none_claim;
        private Integer withholding_tax_enabled;
        private Integer withholding_tax_history;
        private Integer funds_in_withholding;
        private Integer funds_in_claim;
        private Integer funds_in_online_consultation;
        private Integer funds_in_charged_prescription;
        private Integer funds_in_vdps;
        private Integer vdps_status;

        /**
         * Every value starts null, and build() checks none of them, so an option can be built with
         * only some values set.
         */
        AutoValue_PayoutOptionBuilder() {
        }

        /**
         * The builder keeps the list it is given and passes the same reference to every option it
         * builds, so one list can end up shared by the builder and all of those options.
         */
        @Override
        public PayoutOption.Builder setBannerList(List<BannerList> bannerList) {
            this.bannerList = bannerList;
            return this;
        }

        /**
         * Each setter overwrites without validation and returns this for chaining; the last call
         * wins, and null is accepted.
         */
        @Override
        public PayoutOption.Builder setIsSubscribed(Integer isSubscribed) {
            this.isSubscribed = isSubscribed;
            return this;
        }

        @Override
        public PayoutOption.Builder setFundsInNoneClaim(Integer funds_in_none_claim) {
            this.funds_in_none_claim = funds_in_none_claim;
            return this;
        }

        @Override
        public PayoutOption.Builder setWithholdingTaxEnabled(Integer withholding_tax_enabled) {
            this.withholding_tax_enabled = withholding_tax_enabled;
            return this;
        }

        @Override
        public PayoutOption.Builder setWithholdingTaxHistory(Integer withholding_tax_history) {
            this.withholding_tax_history = withholding_tax_history;
            return this;
        }

        @Override
        public PayoutOption.Builder setFundsInWithholding(Integer funds_in_withholding) {
            this.funds_in_withholding = funds_in_withholding;
            return this;
        }

        @Override
        public PayoutOption.Builder setFundsInClaim(Integer funds_in_claim) {
            this.funds_in_claim = funds_in_claim;
            return this;
        }

        @Override
        public PayoutOption.Builder setFundsInOnlineConsultation(Integer funds_in_online_consultation) {
            this.funds_in_online_consultation = funds_in_online_consultation;
            return this;
        }

        @Override
        public PayoutOption.Builder setFundsInChargedPrescription(Integer funds_in_charged_prescription) {
            this.funds_in_charged_prescription = funds_in_charged_prescription;
            return this;
        }

        @Override
        public PayoutOption.Builder setFundsInVdps(Integer funds_in_vdps) {
            this.funds_in_vdps = funds_in_vdps;
            return this;
        }

        @Override
        public PayoutOption.Builder setVdpsStatus(Integer vdps_status) {
            this.vdps_status = vdps_status;
            return this;
        }

        @Override
        public PayoutOption build() {
            // Each call makes a new option from the current values, so the builder can be reused.
            // Arguments follow the constructor's parameter order; ten Integer values sit in a row,
            // so swapping two would compile and silently exchange them.
            return new AutoValue_PayoutOption(
                    this.bannerList,
                    this.isSubscribed,
                    this.funds_in_none_claim,
                    this.withholding_tax_enabled,
                    this.withholding_tax_history,
                    this.funds_in_withholding,
                    this.funds_in_claim,
                    this.funds_in_online_consultation,
                    this.funds_in_charged_prescription,
                    this.funds_in_vdps,
                    this.vdps_status);
        }
    }

}
