/*
 * Holds one ICD-10 code and its description read from JSON. The getters expose the raw strings,
 * and MAP copies both into an ICD10Code with no defaults or trimming, so a missing value stays
 * null.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.presenter.model.ICD10Code;

import rx.functions.Func1;

public class ICD10CodeDTO {

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("code_description")
    private String codeDescription;

    public String getCode() {
        return code;
    }

    public String getCodeDescription() {
        return codeDescription;
    }

    public static Func1<ICD10CodeDTO, ICD10Code> MAP = new Func1<ICD10CodeDTO, ICD10Code>() {
        @Override
        public ICD10Code call(ICD10CodeDTO item) {
            ICD10Code.Builder builder = ICD10Code.builder();
            builder.setCode(item.code);
            builder.setCodeDescription(item.codeDescription);
            return  builder.build();
        }
    };
}
