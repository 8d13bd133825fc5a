/*
 * Holds the fields of a payment request read from JSON, such as the form action URL, customer,
 * item, amount, currency, redirect URL, reference and hash. Only amount and transactionReference
 * have getters; everything else reaches callers through MAP, which builds a PaymentData from it.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PaymentData;

import rx.functions.Func1;

public class PaymentDataDTO extends BaseDTO {

    /**
     * The JSON key is action, but the value is kept as the form's action URL and passed to the
     * builder under that name.
     */
    @Expose
    @SerializedName("action")
    private String formActionUrl;

    @Expose
    @SerializedName("product_id")
    private Long productId;

    @Expose
    @SerializedName("cust_id")
    private Long custId;

    @Expose
    @SerializedName("cust_name")
    private String custName;

    @Expose
    @SerializedName("pay_item_id")
    private Long payItemId;

    /**
     * Amount and currency arrive as whole numbers (Long and Integer) and are passed along without
     * any conversion or scaling.
     */
    @Expose
    @SerializedName("amount")
    private Long amount;

    @Expose
    @SerializedName("currency")
    private Integer currency;

    @Expose
    @SerializedName("site_redirect_url")
    private String siteRedirectUrl;

    @Expose
    @SerializedName("txn_ref")
    private String txnRef;

    /**
     * The hash string is copied to PaymentData as received; nothing here computes or checks it.
     */
    @Expose
    @SerializedName("hash")
    private String hash;

    @Expose
    @SerializedName("transaction_reference")
    private String transactionReference;

    public Long getAmount() {
        return amount;
    }

    /**
     * Copies all eleven fields one to one into a PaymentData builder with no defaults, so any
     * field missing from the JSON reaches the builder as null.
     */
    public static Func1<PaymentDataDTO, PaymentData> MAP = new Func1<PaymentDataDTO, PaymentData>() {
        @Override
        public PaymentData call(PaymentDataDTO dto) {

            PaymentData.Builder builder = PaymentData.builder();

            builder.setFormActionUrl(dto.formActionUrl);
            builder.setProductId(dto.productId);
            builder.setCustId(dto.custId);
            builder.setCustName(dto.custName);
            builder.setPayItemId(dto.payItemId);
            builder.setAmount(dto.amount);
            builder.setCurrency(dto.currency);
            builder.setSiteRedirectUrl(dto.siteRedirectUrl);
            builder.setTxnRef(dto.txnRef);
            builder.setHash(dto.hash);
            builder.setTransactionReference(dto.transactionReference);

            return builder.build();
        }
    };

    public String getTransactionReference() {
        return transactionReference;
    }
}
