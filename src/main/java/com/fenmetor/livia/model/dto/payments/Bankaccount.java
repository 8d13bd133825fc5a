/*
 * Holds bank account details read by Gson from snake_case JSON keys into public string fields.
 * getPriority turns the priority text into a flag: only the exact string "1" gives true, so "0", "
 * 1", "true" or a missing value all give false.
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bankaccount {
    @SerializedName("bank_name")
    @Expose
    public String bankName;
    @SerializedName("branch")
    @Expose
    public String branch;
    @SerializedName("account_number")
    @Expose
    public String accountNumber;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("bank_paybill")
    @Expose
    public String bankPaybill;
    @SerializedName("iban_code")
    @Expose
    public String ibanCode;
    @SerializedName("priority")
    @Expose
    public String priority;

    public boolean getPriority() {
        if (priority != null){
            return priority.equals("1");
        }
        return false;
    }
}
