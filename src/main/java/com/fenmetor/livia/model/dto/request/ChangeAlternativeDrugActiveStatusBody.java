/*
 * Asks for a change to an alternative item's active flag, and sends the flag as a number rather
 * than a JSON boolean.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangeAlternativeDrugActiveStatusBody {

    @Expose
    @SerializedName("alternative_item_id")
    private Long alternativeItemId;

    @Expose
    @SerializedName("active")
    private int active;

    public ChangeAlternativeDrugActiveStatusBody(Long alternativeItemId, boolean active) {
        this.alternativeItemId = alternativeItemId;
        // true becomes 1 and false becomes 0.
        this.active = active ? 1 : 0;
    }
}
