/*
 * Same JSON shape as DrugOffer, but this type implements java.io.Serializable, so instances can
 * also pass through Java serialization. Values arrive only through Gson reflection, since there
 * are no setters, and keys missing from the JSON leave their fields null.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrugOfferDto implements java.io.Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("brand_name")
    @Expose
    private String brandName;

    @SerializedName("manufacturer_company")
    @Expose
    private String manufacturerCompany;

    @SerializedName("quantity_measuring")
    @Expose
    private String quantityMeasuring;

    @SerializedName("price")
    @Expose
    private String price;

    /**
     * Boxed Integer that is null when "savings" is missing, so check it before unboxing.
     */
    @SerializedName("savings")
    @Expose
    private Integer savings;


    public String getBrandName() {
        return brandName;
    }

    public String getId() {
        return id;
    }

    public String getManufacturerCompany() {
        return manufacturerCompany;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantityMeasuring() {
        return quantityMeasuring;
    }

    public Integer getSavings() {
        return savings;
    }
}
