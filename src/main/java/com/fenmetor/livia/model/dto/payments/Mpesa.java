/*
 * Groups the four optional payment targets that the PaymentsDataDTO mappers read. Each is null
 * when its JSON key is absent, and the phone key fills the phoneNumbers field.
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Mpesa {
    @SerializedName("paybill")
    @Expose
    public Paybill paybill;
    @SerializedName("tillnumbers")
    @Expose
    public Tillnumbers tillnumbers;
    @SerializedName("bankaccount")
    @Expose
    public Bankaccount bankaccount;
    @SerializedName("phone")
    @Expose
    public PhoneNumbers phoneNumbers;

}
