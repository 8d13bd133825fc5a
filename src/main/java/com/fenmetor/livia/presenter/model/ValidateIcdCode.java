/*
 * Mutable Gson request body for an ICD-10 code check. Callers set the code, user id, ordering
 * value and portal flag, and Gson writes each under its annotated JSON key.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ValidateIcdCode extends BaseDTO {

    /**
     * An Integer flag rather than a boolean, so it serializes as a number. If left null, default
     * Gson omits the key.
     */
    @SerializedName("from_md_portal")
    @Expose
    private Integer fromMdPortal;

    @SerializedName("icd10_code")
    @Expose
    private String icd10Code;

    @SerializedName("orderby")
    @Expose
    private String orderby;

    /**
     * The user id travels as a String here, unlike the Long ids used elsewhere.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;


    public Integer getFromMdPortal() {
        return fromMdPortal;
    }

    public String getIcd10Code() {
        return icd10Code;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getUserId() {
        return userId;
    }

    public void setFromMdPortal(Integer fromMdPortal) {
        this.fromMdPortal = fromMdPortal;
    }

    public void setIcd10Code(String icd10Code) {
        this.icd10Code = icd10Code;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
