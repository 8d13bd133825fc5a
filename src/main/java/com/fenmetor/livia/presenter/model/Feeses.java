/*
 * Gson data holder for a payment's fee breakdown. Each private field carries @SerializedName, so
 * JSON keys such as "full_amount" or "transaction_fee" map onto it when Gson reads or writes the
 * object, and @Expose keeps the field in Gson setups that skip unmarked fields. Amounts are
 * BigDecimal and rates are Double. Every field is a boxed type, so a key missing from the JSON
 * leaves null rather than zero. The getters and setters only read and write fields, with no checks
 * and no derived values.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.math.BigDecimal;

public class Feeses extends BaseDTO {
    /**
     * Each fee comes as an amount key and a separate percent key. Neither is computed from the
     * other here, and either may be null on its own.
     */
    @Expose
    @SerializedName("platform_access_fee")
    private BigDecimal platformAccessFee;
    @Expose
    @SerializedName("platform_access_fee_percent")
    private Double platformAccessFeePercent;
    /**
     * Long holds identifiers beyond the int range; the field is null when the key is absent.
     */
    @Expose
    @SerializedName("transaction_id")
    private Long mTransactionId;
    @Expose
    @SerializedName("order_id")
    private Long mOrderId;
    /**
     * The field named mCost maps to the "full_amount" key, and its accessors keep the prefix as
     * getmCost and setmCost.
     */
    @Expose
    @SerializedName("full_amount")
    private BigDecimal mCost;
    @Expose
    @SerializedName("transaction_fee")
    private BigDecimal transactionFee;
    @Expose
    @SerializedName("transaction_fee_percent")
    private Double transactionFeePercent;
    /**
     * The "transactions" value is kept as one raw String, and this class never parses its
     * contents.
     */
    @Expose
    @SerializedName("transactions")
    private String transactionsList;
    /**
     * Integer code that this class does not interpret; it is null when the key is absent.
     */
    @Expose
    @SerializedName("option")
    private Integer option;
    @Expose
    @SerializedName("livia_fixed_fee")
    private BigDecimal liviaFixedFee;
    /**
     * Unlike the other fields, this Java name keeps the snake_case of its key, so its accessors
     * are getStandard_appeal_fee and setStandard_appeal_fee.
     */
    @Expose
    @SerializedName("standard_appeal_fee")
    private BigDecimal standard_appeal_fee;
    /**
     * Free-form string taken from the JSON, not mapped to an enum here.
     */
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("appeal_fee")
    private BigDecimal appealFee;
    @Expose
    @SerializedName("appeal_fee_percent")
    private Double appealFeePercent;
    /**
     * Withholding tax follows the same amount-plus-percent pattern as the other fees, with both
     * parts stored exactly as received.
     */
    @Expose
    @SerializedName("withholding_tax_fee")
    private BigDecimal withholdingTaxFee;
    @Expose
    @SerializedName("withholding_tax_fee_percent")
    private Double withholdingTaxFeePercent;

    public BigDecimal getAppealFee() {
        return appealFee;
    }

    public void setAppealFee(BigDecimal appealFee) {
        this.appealFee = appealFee;
    }

    public Double getAppealFeePercent() {
        return appealFeePercent;
    }

    public void setAppealFeePercent(Double appealFeePercent) {
        this.appealFeePercent = appealFeePercent;
    }

    public BigDecimal getLiviaFixedFee() {
        return liviaFixedFee;
    }

    public void setLiviaFixedFee(BigDecimal liviaFixedFee) {
        this.liviaFixedFee = liviaFixedFee;
    }

    public Integer getOption() {
        return option;
    }

    public void setOption(Integer option) {
        this.option = option;
    }

    public BigDecimal getPlatformAccessFee() {
        return platformAccessFee;
    }

    public void setPlatformAccessFee(BigDecimal platformAccessFee) {
        this.platformAccessFee = platformAccessFee;
    }

    public Double getPlatformAccessFeePercent() {
        return platformAccessFeePercent;
    }

    public void setPlatformAccessFeePercent(Double platformAccessFeePercent) {
        this.platformAccessFeePercent = platformAccessFeePercent;
    }

    public BigDecimal getStandard_appeal_fee() {
        return standard_appeal_fee;
    }

    public void setStandard_appeal_fee(BigDecimal standard_appeal_fee) {
        this.standard_appeal_fee = standard_appeal_fee;
    }

    public BigDecimal getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(BigDecimal transactionFee) {
        this.transactionFee = transactionFee;
    }

    public Double getTransactionFeePercent() {
        return transactionFeePercent;
    }

    public void setTransactionFeePercent(Double transactionFeePercent) {
        this.transactionFeePercent = transactionFeePercent;
    }

    public String getTransactionsList() {
        return transactionsList;
    }

    public void setTransactionsList(String transactionsList) {
        this.transactionsList = transactionsList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getWithholdingTaxFee() {
        return withholdingTaxFee;
    }

    public void setWithholdingTaxFee(BigDecimal withholdingTaxFee) {
        this.withholdingTaxFee = withholdingTaxFee;
    }

    public Double getWithholdingTaxFeePercent() {
        return withholdingTaxFeePercent;
    }

    public void setWithholdingTaxFeePercent(Double withholdingTaxFeePercent) {
        this.withholdingTaxFeePercent = withholdingTaxFeePercent;
    }

    /**
     * Reads the "full_amount" value; callers must use the m-prefixed name.
     */
    public BigDecimal getmCost() {
        return mCost;
    }

    public void setmCost(BigDecimal mCost) {
        this.mCost = mCost;
    }

    public Long getmOrderId() {
        return mOrderId;
    }

    public void setmOrderId(Long mOrderId) {
        this.mOrderId = mOrderId;
    }

    public Long getmTransactionId() {
        return mTransactionId;
    }

    public void setmTransactionId(Long mTransactionId) {
        this.mTransactionId = mTransactionId;
    }

}
