/*
 * Holds a till number and its priority as strings. getPriority returns true only for the exact
 * string "1", and false for null or any other value such as "2".
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Tillnumbers {
    @SerializedName("number")
    @Expose
    public String number;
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
