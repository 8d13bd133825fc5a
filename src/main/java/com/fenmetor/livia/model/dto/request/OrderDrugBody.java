/*
 * Flattens a Drug into an order line, copying its id, brand name, type, comment and route. It then
 * copies either the dosing details or a quantity, depending on the app's current type. The drug
 * must be non-null, because every field is read from it.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.presenter.model.Drug;

public class OrderDrugBody {

    @Expose
    @SerializedName("drug_id")
    private Long drugId;

    @Expose
    @SerializedName("drug_name")
    private String drugName;

    @Expose
    @SerializedName("type")
    private DrugType type;

    /**
     * The Java name is drugComment, but the key is doctor_comment; dosage, form, frequency,
     * duration and food instruction likewise use doctor_ keys.
     */
    @Expose
    @SerializedName("doctor_comment")
    private String drugComment;

    @Expose
    @SerializedName("route_of_administration")
    private Integer routeOfAdministration;

    @Expose
    @SerializedName("doctor_dosage")
    private Float drugDosage;

    @Expose
    @SerializedName("doctor_form")
    private DrugForm drugForm;

    @Expose
    @SerializedName("doctor_frequency")
    private Integer drugFrequency;

    @Expose
    @SerializedName("doctor_duration")
    private Integer drugDuration;

    @Expose
    @SerializedName("doctor_food_instruction")
    private FoodInstruction drugFoodInstruction;

    @Expose
    @SerializedName("quantity")
    private Float quantity;

    public OrderDrugBody(Drug drug) {
        this.drugId = drug.id();
        this.drugName = drug.brandName();
        this.type = drug.type();
        this.drugComment = drug.comment();
        this.routeOfAdministration = drug.routeOfAdministration();
        // When the current type is 8, the five dosing fields are copied and quantity stays null.
        // For any other type, only quantity is copied and the dosing fields stay null, so under
        // Gson's defaults each body carries just one of the two groups.
        if (AppConfig.currentType.intValue() == 8) {
            this.drugDosage = drug.drugDosage();
            this.drugForm = drug.drugForm();
            this.drugFrequency = drug.drugFrequency();
            this.drugDuration = drug.drugDuration();
            this.drugFoodInstruction = drug.drugFoodInstruction();
        } else {
            this.quantity = drug.quantity();
        }
    }

}
