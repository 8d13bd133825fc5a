/*
 * Immutable AutoValue record of the fields for a payment form post: product, customer, pay item,
 * amount, currency, redirect URL, transaction reference and hash, plus the URL the form is posted
 * to. getPostData turns the fields into a URL-encoded form body, and formActionUrl is kept out of
 * that body. Every property is nullable, so a half-filled instance can be built; isDataValid
 * checks only the two URLs.
 */
package com.fenmetor.livia.presenter.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.fenmetor.livia.utils.TypeAnnotation;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@TypeAnnotation
@AutoValue
abstract public class PaymentData implements Serializable{
    private static final long serialVersionUID = 0;

    public static Builder builder() {
        return new AutoValue_PaymentData.PaymentDataBuilder();
    }

    public PaymentData() {
    }

    @Nullable
    public abstract Long productId();

    @Nullable
    public abstract Long custId();

    @Nullable
    public abstract String custName();

    @Nullable
    public abstract Long payItemId();

    @Nullable
    public abstract Long amount();

    @Nullable
    public abstract Integer currency();

    @Nullable
    public abstract String siteRedirectUrl();

    @Nullable
    public abstract String txnRef();

    @Nullable
    public abstract String hash();

    @Nullable
    public abstract String transactionReference();

    @Nullable
    public abstract String formActionUrl();

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder setProductId(Long productId);

        public abstract Builder setCustId(Long custId);

        public abstract Builder setCustName(String custName);

        public abstract Builder setPayItemId(Long payItemId);

        public abstract Builder setAmount(Long amount);

        public abstract Builder setCurrency(Integer currency);

        public abstract Builder setSiteRedirectUrl(String siteRedirectUrl);

        public abstract Builder setTxnRef(String txnRef);

        public abstract Builder setHash(String hash);

        public abstract Builder setTransactionReference(String transactionReference);

        public abstract Builder setFormActionUrl(String formActionUrl);

        public abstract PaymentData build();
    }

    /**
     * Joins the fields into an application/x-www-form-urlencoded body in a fixed key order, each
     * value UTF-8 encoded. Numeric fields go through String.valueOf first. The string fields go to
     * URLEncoder.encode directly, which throws NullPointerException on null, so custName,
     * siteRedirectUrl, txnRef, hash and transactionReference must be set before calling.
     */
    public String getPostData() throws UnsupportedEncodingException {
        return "product_id=" + URLEncoder.encode(String.valueOf(productId()),"UTF-8") + "&cust_id=" + URLEncoder.encode(String.valueOf(custId()),"UTF-8") + "&cust_name=" + URLEncoder.encode(custName(),"UTF-8")
                + "&pay_item_id=" + URLEncoder.encode(String.valueOf(payItemId()),"UTF-8")+ "&amount=" + URLEncoder.encode(String.valueOf(amount()),"UTF-8")
                + "&currency=" + URLEncoder.encode(String.valueOf(currency()),"UTF-8")+ "&site_redirect_url=" + URLEncoder.encode(siteRedirectUrl(),"UTF-8")
                + "&txn_ref=" + URLEncoder.encode(txnRef(),"UTF-8")+ "&hash=" + URLEncoder.encode(hash(),"UTF-8")
                + "&transaction_reference=" + URLEncoder.encode(transactionReference(),"UTF-8");
    }

    /**
     * True only when both formActionUrl and siteRedirectUrl are non-null and non-empty; no other
     * field is checked.
     */
    public boolean isDataValid() {
        return !TextUtils.isEmpty(formActionUrl()) && !TextUtils.isEmpty(siteRedirectUrl());
    }

}
