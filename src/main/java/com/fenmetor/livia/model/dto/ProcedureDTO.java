/*
 * Reads a procedure's id, code, description and fee from JSON, and MAP copies them into a
 * Procedure.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.Procedure;

import rx.functions.Func1;

public class ProcedureDTO {

    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The fee is kept as a String and passed to the builder unparsed.
     */
    @Expose
    @SerializedName("procedure_fee")
    private String procedureFee;

    @Expose
    @SerializedName("code")
    private String code;


    public static Func1<ProcedureDTO, Procedure> MAP = new Func1<ProcedureDTO, Procedure>() {
        @Override
        public Procedure call(ProcedureDTO proceduresDTO) {

            Procedure.ProcedureBuilder builder = Procedure.builder();

            builder.setId(proceduresDTO.id);
            builder.setCode(proceduresDTO.code);
            builder.setProcedureFee(proceduresDTO.procedureFee);
            builder.setDescription(proceduresDTO.description);

            return builder.build();
        }
    };
}
