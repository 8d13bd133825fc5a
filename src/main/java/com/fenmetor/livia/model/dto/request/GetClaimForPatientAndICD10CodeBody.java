/*
 * Holds the JSON request body for a user id, an ICD-10 code and a claim type, which Gson writes
 * under the snake_case keys given on each field.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetClaimForPatientAndICD10CodeBody {

    @Expose
    @SerializedName("user_id")
    private Long userId;

    @Expose
    @SerializedName("icd10_code")
    private String icd10Code;

    @Expose
    @SerializedName("claim_type")
    private String claimType;

    @Expose
    @SerializedName("orderby")
    private String orderby;

    @Expose
    @SerializedName("from_md_portal")
    private Integer fromMdPortal;

    /**
     * Only the user, code and claim type vary. There are no setters, so every instance sends
     * orderby as DESC and from_md_portal as 1.
     */
    public GetClaimForPatientAndICD10CodeBody(Long userId, String icd10Code, String claimType) {
        this.userId = userId;
        this.icd10Code = icd10Code;
        this.claimType = claimType;
        this.orderby = "DESC";
        this.fromMdPortal = 1;
    }
}
