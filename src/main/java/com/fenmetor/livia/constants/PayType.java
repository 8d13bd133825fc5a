/*
 * Lists the payout channels, each with an API string, a name resource and a PaySystemType. Each of
 * the four is tied to PaySystemType.MPESA. getTypes checks AppConfig.currentType: when it equals 3
 * the phone-number channel is left out, and otherwise all channels are returned.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PayType {

    @SerializedName("paybill")
    PAY_BILL("paybill", R.string.pay_type_paybill, PaySystemType.MPESA),
    @SerializedName("tillnumbers")
    TILL_NUMBERS("tillnumbers", R.string.pay_type_tillnumbers, PaySystemType.MPESA),
    /**
     * The Gson name is "phonenumbers" but getApiName() returns "phone", so JSON and the API string
     * differ for this constant only.
     */
    @SerializedName("phonenumbers")
    PHONE_NUMBER("phone", R.string.pay_type_phone_numbers, PaySystemType.MPESA),
    @SerializedName("bankaccount")
    BANK_ACCOUNT("bankaccount", R.string.pay_type_bankaccount, PaySystemType.MPESA);

    private String mApiName;
    private int mNameResId;
    private PaySystemType mPaySystemType;

    PayType(String apiName, int nameResId, PaySystemType paySystemType) {
        mApiName = apiName;
        mNameResId = nameResId;
        mPaySystemType = paySystemType;
    }

    /**
     * Copies every value except PHONE_NUMBER into a new mutable list, keeping declaration order,
     * which gives three entries.
     */
    private static List<PayType> getTypesWithoutPhoneNumber() {
        List<PayType> list = new ArrayList<>();
        for (PayType type : PayType.values()) {
            if (type != PHONE_NUMBER) {
                list.add(type);
            }
        }
        return list;
    }

    /**
     * The two branches return different list kinds. The filtered branch gives a mutable ArrayList;
     * the other gives a fixed-size Arrays.asList view whose add or remove throws.
     */
    public static List<PayType> getTypes() {
        if (AppConfig.currentType.intValue() == 3) {
            return getTypesWithoutPhoneNumber();
        } else {
            return Arrays.asList(PayType.values());
        }
    }

    public String getApiName() {
        return mApiName;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public PaySystemType getPaySystemType() {
        return mPaySystemType;
    }
}
