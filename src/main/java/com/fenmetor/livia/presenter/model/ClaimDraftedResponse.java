/*
 * Gson response wrapper that adds a single "body" payload to the fields of BaseDTO.
 */
package com.fenmetor.livia.presenter.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class ClaimDraftedResponse extends BaseDTO {
    @Expose
    @SerializedName("body")
    private ModelStub body;

    public ModelStub getBody() {
        return body;
    }

    public void setBody(ModelStub body) {
        this.body = body;
    }
}
