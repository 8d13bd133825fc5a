/*
 * Holds one search result: an id, a name, a DrugType and an "api" name with an "is_api" flag. Two
 * RxJava Func1 mappers turn it into presenter models, one into a Drug and one into a SearchItem.
 * Both mappers replace a missing type with DrugType.CONSTANT.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.SearchItem;

import rx.functions.Func1;

public class SearchDTO extends BaseDTO {

    /**
     * Uses the name as both the name and the brand name, and fixes the quantity at 1.0. For
     * example, a result named "X" becomes a Drug with name "X", brand "X" and quantity 1.
     */
    public static Func1<SearchDTO, Drug> MAP_TO_DRUG = dto -> {

        Drug.Builder builder = Drug.builder();

        builder.setId(dto.id);
        builder.setName(dto.name);
        builder.setBrandName(dto.name);

        DrugType type = dto.type != null ? dto.type : DrugType.CONSTANT;
        builder.setType(type);
        builder.setQuantity(1.0F);
        return builder.build();
    };

    /**
     * Unlike the Drug mapper, this one also carries the api name and the "is_api" value.
     */
    public static Func1<SearchDTO, SearchItem> MAP_TO_SEARCH_ITEM = dto -> {
        SearchItem.SearchItemBuilder builder = SearchItem.builder();
        builder.setId(dto.id);
        builder.setName(dto.name);
        DrugType type = dto.type != null ? dto.type : DrugType.CONSTANT;
        builder.setType(type);
        builder.setApiName(dto.apiName);
        builder.setApiType(dto.apIType);
        return builder.build();
    };

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("type")
    private DrugType type;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("api")
    private String apiName;

    /**
     * Raw Integer from "is_api", passed unchanged to setApiType; it may be null.
     */
    @Expose
    @SerializedName("is_api")
    private Integer apIType;

    @Override
    public String toString() {
        return "SearchDTO{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", type=" + type +
                '}';
    }
}
