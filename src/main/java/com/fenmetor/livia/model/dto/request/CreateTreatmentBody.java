/*
 * Turns a treatment into the JSON body that attaches it to a claim. The body can come from a
 * TreatmentHelperDTO, which may carry a drug, or from a Treatment record, which never does. Both
 * constructors copy one source date into both the invoice date and the treatment date.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.model.Treatment;

import java.math.BigDecimal;
import java.util.Date;

public class CreateTreatmentBody {
    @SerializedName("claim_id")
    protected Long claimId;

    @Expose
    @SerializedName("procedure_code_id")
    private Long procedureDodeId;

    @Expose
    @SerializedName("quantity")
    private float quantity;

    @Expose
    @SerializedName("amount")
    private BigDecimal amount;

    @Expose
    @SerializedName("invoice_date")
    private Date invoiceDate;
    @Expose
    @SerializedName("treatment_date")
    private Date treatmentDate;

    @Expose
    @SerializedName("time")
    private Integer timeInMinutes;

    @Expose
    @SerializedName("drug")
    private OrderDrugBody drug;

    public CreateTreatmentBody(TreatmentHelperDTO treatment) {
        this.claimId = treatment.getClaimId();
        this.procedureDodeId = treatment.getProcedure() != null ? treatment.getProcedure().id() : null;
        // The quantity is assigned to a primitive float.
        this.quantity = treatment.getQuantity();
        this.amount = treatment.getAmount();
        // The same date is sent as both invoice_date and treatment_date.
        this.invoiceDate = treatment.getDate();
        this.treatmentDate = treatment.getDate();
        this.timeInMinutes = treatment.getTimeInMinutes();
        // The drug is wrapped in an OrderDrugBody only when present. Otherwise drug stays null.
        if (treatment.getDrug() != null) {
            this.drug = new OrderDrugBody(treatment.getDrug());
        }
    }

    /**
     * This constructor never sets drug, so the drug field is always null here.
     */
    public CreateTreatmentBody(Treatment treatment) {
        this.claimId = treatment.claimId();
        this.procedureDodeId = treatment.procedure() != null ? treatment.procedure().id() : null;
        // A missing quantity is sent as 1 rather than 0.
        this.quantity = treatment.quantity() != null ? treatment.quantity() : 1;
        this.amount = treatment.amount();
        this.invoiceDate = treatment.date();
        this.treatmentDate = treatment.date();
        this.timeInMinutes = treatment.timeInMinutes();
    }
}
