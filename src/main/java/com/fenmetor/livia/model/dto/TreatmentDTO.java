/*
 * Maps a server treatment record and converts it through MAP into a presenter Treatment. MAP wraps
 * the DTO in a one-item Observable and maps the nested DrugBaseDTO list through DrugBaseDTO.MAP.
 * It collects that list and zips both streams into one Treatment. The flat procedure, drug and
 * order fields become nested Procedure, Drug and Order objects only when their id is non-null. The
 * id, claim_id, status and procedure code fields lack @Expose, so a Gson that requires that
 * annotation skips them.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.constants.SelfCollectType;
import com.fenmetor.livia.constants.TreatmentStatus;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugBase;
import com.fenmetor.livia.presenter.model.Order;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TreatmentDTO extends BaseDTO {


    // Combines the treatment itself with its mapped drug list into one Treatment
    public static Func1<TreatmentDTO, Observable<Treatment>> MAP = dto -> {

        Observable<TreatmentDTO> treatmentDTOObservable = Observable.just(dto);
        // A null drug list becomes empty, so toList still emits one empty list and the zip below
        // still produces a Treatment.
        List<DrugBaseDTO> ch = dto.drugs != null ? dto.drugs : new ArrayList<>();
        Observable<List<DrugBase>> drugObs = Observable.from(ch)
                .map(DrugBaseDTO.MAP)
                .toList();

        // Both sources emit exactly once, from just and toList, so zip pairs them into one
        // Treatment and then completes.
        return Observable.zip(
                treatmentDTOObservable,
                drugObs,
                (dto1, drugs) -> {

                    Treatment.TreatmentBuilder builder = Treatment.builder();

                    builder.setId(dto1.id);
                    builder.setClaimId(dto1.claimId);
                    // A missing status is treated as TEMPLATE.
                    TreatmentStatus treatmentStatus = dto1.status != null ? dto1.status : TreatmentStatus.TEMPLATE;
                    builder.setTreatmentStatus(treatmentStatus);

                    builder.setDate(dto1.date);
                    builder.setTimeInMinutes(dto1.timeInMinutes);
                    // The same quantity value is also copied into the single Drug below.
                    builder.setQuantity(dto1.quantity);
                    builder.setAmount(dto1.amount);
                    builder.setInvoiceCurrency(dto1.invoiceCurrency);
                    Procedure procedure = null;
                    // A Procedure is built only when procedure_code_id is present; a code or
                    // description without an id is dropped, and the treatment gets a null
                    // procedure.
                    if (dto1.procedureCodeId != null) {
                        Procedure.ProcedureBuilder procedureBuilder = Procedure.builder();
                        procedureBuilder.setId(dto1.procedureCodeId);
                        procedureBuilder.setCode(dto1.procedureCode);
                        procedureBuilder.setDescription(dto1.procedureDescription);

                        procedure = procedureBuilder.build();
                    }
                    builder.setProcedure(procedure);

                    Drug drug = null;
                    // A Drug is built only when drug_id is present, and a missing form defaults to
                    // TABLET.
                    if (dto1.drugId != null) {
                        Drug.Builder drugBuilder = Drug.builder();
                        drugBuilder.setId(dto1.drugId);
                        drugBuilder.setName(dto1.drugName);
                        drugBuilder.setQuantity(dto1.quantity);
                        drugBuilder.setDosage(dto1.dosage);
                        drugBuilder.setDrugDosage(dto1.drugDosage);
                        DrugForm drugForm = dto1.drugForm != null ? dto1.drugForm : DrugForm.TABLET;
                        drugBuilder.setDrugForm(drugForm);
                        drugBuilder.setDrugFrequency(dto1.drugFrequency);
                        drugBuilder.setDrugDuration(dto1.drugDuration);
                        drugBuilder.setDrugFoodInstruction(dto1.drugFoodInstruction);

                        drug = drugBuilder.build();
                    }

                    builder.setDrug(drug);

                    Order order = null;
                    // An Order is built only when order_id is present. A missing status becomes
                    // UNKNOWN, while self-collect is passed on even when null.
                    if (dto1.orderId != null) {
                        Order.Builder orderBuilder = Order.builder();
                        orderBuilder.setId(dto1.orderId);
                        orderBuilder.setSelfCollect(dto1.orderSelfCollectType);
                        OrderStatusType orderStatusType = dto1.orderStatus != null ? dto1.orderStatus : OrderStatusType.UNKNOWN;
                        orderBuilder.setStatus(orderStatusType);

                        order = orderBuilder.build();
                    }
                    builder.setOrder(order);
                    // This is the mapped nested drug list, kept apart from the single drug set
                    // above.
                    builder.setOrderDrugs(drugs);

                    return builder.build();
                });
    };

    @SerializedName(value = "id")
    protected Long id;

    @SerializedName(value = "claim_id")
    protected Long claimId;

    @SerializedName(value = "treatment_status_numeric")
    protected TreatmentStatus status;

    @Expose
    @SerializedName(value = "order_id")
    protected Long orderId;

    @Expose
    @SerializedName(value = "order_status_id")
    protected OrderStatusType orderStatus;

    @Expose
    @SerializedName(value = "self_collect")
    protected SelfCollectType orderSelfCollectType;

    @Expose
    @SerializedName("invoice_date")
    private Date date;

    /**
     * A primitive int, so an absent "time" key leaves 0, and the same holds for quantity below.
     */
    @Expose
    @SerializedName("time")
    private int timeInMinutes;

    @Expose
    @SerializedName("quantity")
    private float quantity;

    /**
     * Kept as BigDecimal, so the amount carries no binary-float rounding.
     */
    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("invoice_currency_code")
    private String invoiceCurrency;

    @SerializedName("procedure_code_id")
    protected Long procedureCodeId;

    @SerializedName("procedure_code")
    private String procedureCode;

    @Expose
    @SerializedName("description")
    private String procedureDescription;

    @Expose
    @SerializedName("drug_id")
    private Long drugId;

    @Expose
    @SerializedName("drug_name")
    private String drugName;

    @Expose
    @SerializedName("dosage")
    private String dosage;

    @Expose
    @SerializedName("dosage_units_name")
    private String dosageName;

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

    /**
     * Starts empty, but a JSON null replaces it with null, which is why MAP checks for null.
     */
    @Expose
    @SerializedName("drugs")
    protected List<DrugBaseDTO> drugs = new ArrayList<>();

}
