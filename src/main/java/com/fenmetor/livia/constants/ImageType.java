/*
 * Image categories with their Gson names. ORDERS and CLAIM_IMAGES both serialize as "orders", so
 * that string alone cannot tell them apart.
 */
package com.fenmetor.livia.constants;

import com.google.gson.annotations.SerializedName;

public enum ImageType {
    @SerializedName("users")
    USERS,
    @SerializedName("orders")
    ORDERS,
    @SerializedName("hospitals")
    HOSPITALS,
    @SerializedName("membership-cards")
    MEMBERSHIP_CARDS,
    @SerializedName("orders")
    CLAIM_IMAGES,
    @SerializedName("Claim_image")
    CLAIM_IMAGES_FOR_CUSTOMER
}
