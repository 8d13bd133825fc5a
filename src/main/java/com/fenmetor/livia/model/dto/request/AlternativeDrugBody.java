/*
 * Describes one substitute drug by its id, name, price, quantity, type and stock count. It is
 * nested inside ChangeDrugToAlternativeBody. Every field has @Expose and a name with the
 * alternative_drug_ prefix, so the whole object serializes the same way whether or not Gson is set
 * to require @Expose.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugType;

import java.math.BigDecimal;

public class AlternativeDrugBody {

    @Expose
    @SerializedName("alternative_drug_id")
    private Long id;

    @Expose
    @SerializedName("alternative_drug_name")
    private String name;

    @Expose
    @SerializedName("alternative_drug_price")
    private BigDecimal drugPrice;

    /**
     * Quantity is a boxed Float, so callers may pass null here.
     */
    @Expose
    @SerializedName("alternative_drug_quantity")
    private Float quantity;

    @Expose
    @SerializedName("alternative_drug_type")
    private DrugType drugType;

    @Expose
    @SerializedName("alternative_drug_in_stock")
    private Integer drugInStock;

    public AlternativeDrugBody(Long id, String name, BigDecimal drugPrice, Float quantity, DrugType drugType, Integer drugInStock) {
        this.id = id;
        this.name = name;
        this.drugPrice = drugPrice;
        this.quantity = quantity;
        this.drugType = drugType;
        this.drugInStock = drugInStock;
    }
}
