/*
 * Lists the payment systems, each with an API string, a name, an icon, a hint and an info text
 * resource. The enum turns itself into PaymentMethod objects for the UI, one at a time or as a
 * full list, and getPayType maps a PaymentMethod back by comparing name resource ids. MPESA is the
 * fallback both ways: for a null type and for a method that matches nothing.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.PaymentMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PaySystemType {

    /**
     * All five constants pass false for hasInfo, and each API string equals its Gson name.
     */
    @SerializedName("mpesa")
    MPESA("mpesa", R.string.pay_type_mpesa, R.drawable.ic_mpesa, R.string.kes_hint,false,
            R.string.mpesa_info),
    @SerializedName("cash")
    CASH("cash", R.string.cash, R.drawable.ic_cash, R.string.cash_hint,false,
            R.string.cash_info),
    @SerializedName("webpay")
    WEB_PAY("webpay", R.string.web_pay, R.drawable.ic_payment_debit_credit, R.string.web_pay_hint,false,
            R.string.debit_credit_card),
    @SerializedName("flutter_wave")
    FLUTTER_WAVE("flutter_wave", R.string.debit_credit_card, R.drawable.ic_payment_debit_credit, R.string.web_pay_hint,false,
            R.string.debit_credit_card),
    @SerializedName("insurance")
    INSURANCE("insurance", R.string.pay_type_insurance,  R.drawable.ic_cash, R.string.pay_type_insurance_hint,false,
            R.string.pay_type_insurance);

    /**
     * Returned by getApiName; it is not used in any lookup here.
     */
    private String mApiName;
    /**
     * Used as the key that ties this enum to PaymentMethod: it is written into the builder's name
     * and compared in getPayType.
     */
    private int mNameResId;
    private int mImageResId;
    private int mHintResId;
    private int mInfoResId;

    private boolean mHasInfo;

    PaySystemType(String apiName, int nameResId, int imageResId, int hintResId, boolean hasInfo, int infoResId) {
        mApiName = apiName;
        mNameResId = nameResId;
        mImageResId = imageResId;
        mHintResId = hintResId;
        mHasInfo = hasInfo;
        mInfoResId = infoResId;
    }

    /**
     * Returns the first constant, in declaration order, whose name resource equals
     * paymentMethod.name(). A method built by getPaymentMethod(X) therefore maps back to X when no
     * earlier constant has the same name resource. Anything that matches nothing gives MPESA.
     */
    public static PaySystemType getPayType(PaymentMethod paymentMethod) {
        for (PaySystemType type : values()) {
            if (type.mNameResId == paymentMethod.name()) {
                return type;
            }
        }
        return MPESA;
    }

    /**
     * A null type is replaced by MPESA, so the result is never built from null. Every method comes
     * out with selected set to false.
     */
    public static PaymentMethod getPaymentMethod(PaySystemType type) {
        if (type == null)
        {
            type = MPESA;
        }
        PaymentMethod.Builder paymentBuilder = PaymentMethod.builder();
        paymentBuilder.setName(type.mNameResId);
        paymentBuilder.setImageResId(type.mImageResId);
        paymentBuilder.setHintResId(type.mHintResId);
        paymentBuilder.setInfoResId(type.mInfoResId);
        paymentBuilder.setHasInfo(type.mHasInfo);
        paymentBuilder.setSelected(false);
        return paymentBuilder.build();
    }

    /**
     * Builds the same object as getPaymentMethod for each constant, in declaration order. The
     * result is a new mutable list of five entries, all unselected.
     */
    public static List<PaymentMethod> getPaymentMethods() {
        List<PaymentMethod> paymentMethodsEntity = new ArrayList<>();
        for (PaySystemType paySystemType : values()) {
            PaymentMethod.Builder paymentBuilder = PaymentMethod.builder();
            paymentBuilder.setName(paySystemType.mNameResId);
            paymentBuilder.setImageResId(paySystemType.mImageResId);
            paymentBuilder.setHintResId(paySystemType.mHintResId);
            paymentBuilder.setInfoResId(paySystemType.mInfoResId);
            paymentBuilder.setHasInfo(paySystemType.mHasInfo);
            paymentBuilder.setSelected(false);
            paymentMethodsEntity.add(paymentBuilder.build());
        }
        return paymentMethodsEntity;
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the values array, so add or remove throws
     * UnsupportedOperationException.
     */
    public static List<PaySystemType> getTypes() {
        return Arrays.asList(PaySystemType.values());
    }

    public String getApiName() {
        return mApiName;
    }

    public int getImageResId() {
        return mImageResId;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
