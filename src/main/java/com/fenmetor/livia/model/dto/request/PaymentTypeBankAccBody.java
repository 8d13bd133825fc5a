/*
 * Adds bank account data to the payment-type details. The constructor passes system, pay type and
 * priority to the parent with a null number, then stores the bank fields, which the getters return
 * unchanged.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class PaymentTypeBankAccBody extends PaymentTypeDetailsBody {

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("branch")
    private String branch;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("city")
    private String city;

    @SerializedName("bank_paybill")
    private String bankPaybill;

    @SerializedName("iban_code")
    private String ibanCode;

    public PaymentTypeBankAccBody(String system, String payType, String bankName, String branch, String accountNumber, String city, String bankPaybill, String ibanCode, String priority) {
        // The number is passed as null, so the parent's number field stays unset for this type and
        // is omitted under Gson's default settings.
        super(system, payType, null, priority);
        this.bankName = bankName;
        this.branch = branch;
        this.accountNumber = accountNumber;
        this.city = city;
        this.bankPaybill = bankPaybill;
        this.ibanCode = ibanCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankPaybill() {
        return bankPaybill;
    }

    public String getBranch() {
        return branch;
    }

    public String getCity() {
        return city;
    }

    public String getIbanCode() {
        return ibanCode;
    }
}
