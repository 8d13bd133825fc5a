/*
 * Mutable Gson model for rating an order: order id, rating value, comment, OS type and a
 * don't-ask-again flag.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveRatingDto {

    @Expose
    @SerializedName("order_id")
    private Long orderId;

    @Expose
    @SerializedName("rating")
    private Float rating;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("os_type")
    private Integer osType;

    /**
     * A primitive int, so dont_ask_again is always written, as 0 unless setDontAsk changes it. The
     * boxed fields above are left out while null under Gson's defaults.
     */
    @Expose
    @SerializedName("dont_ask_again")
    private int dontAsk;

    public String getComment() {
        return comment;
    }

    public int getDontAsk() {
        return dontAsk;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getOsType() {
        return osType;
    }

    public Float getRating() {
        return rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDontAsk(int dontAsk) {
        this.dontAsk = dontAsk;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOsType(Integer osType) {
        this.osType = osType;
    }

    public void setRating(Float rating) {
        this.rating = rating;
    }
}
