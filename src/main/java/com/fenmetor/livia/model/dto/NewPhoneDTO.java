/*
 * Gson-mapped response carrying only the "confirmation_code" value, exposed read-only through its
 * getter.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewPhoneDTO extends BaseDTO {
    @SerializedName("confirmation_code")
    @Expose
    protected String confirmationCode;

    public String getConfirmationCode() {
        return confirmationCode;
    }
}
