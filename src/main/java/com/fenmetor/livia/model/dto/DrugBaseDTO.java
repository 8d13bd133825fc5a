/*
 * Holds a drug's name and quantity as read from JSON. MAP copies both strings unchanged into a
 * DrugBase with no defaults, so either may be null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.DrugBase;

import rx.functions.Func1;

public class DrugBaseDTO extends BaseDTO {
    @Expose
    @SerializedName("name")
    private String name;


    @Expose
    @SerializedName("quantity")
    private String quantity;

    public static Func1<DrugBaseDTO, DrugBase> MAP = (DrugBaseDTO item) -> {
        DrugBase.Builder builder = DrugBase.builder();
        builder.setName(item.name);
        builder.setQuantity(item.quantity);
        return builder.build();
    };
}
