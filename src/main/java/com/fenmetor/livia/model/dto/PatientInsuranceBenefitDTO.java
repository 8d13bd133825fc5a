/*
 * Reads a named insurance benefit amount and, through MAP, turns it into a PatientInsuranceBenefit
 * whose balance status depends on whether the amount exceeds a fixed threshold.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.InsuranceBalanceStatus;
import com.fenmetor.livia.presenter.model.PatientInsuranceBenefit;

import java.math.BigDecimal;

import rx.functions.Func1;

public class PatientInsuranceBenefitDTO {

    /**
     * Threshold for the status: only amounts strictly above 8000 are POSITIVE, so exactly 8000 is
     * NEGATIVE.
     */
    private static final float BORDER_BALANCE = 8000f;

    @SerializedName("name")
    private String name;

    @SerializedName("amount")
    private BigDecimal amount;


    public static Func1<PatientInsuranceBenefitDTO, PatientInsuranceBenefit> MAP = new Func1<PatientInsuranceBenefitDTO, PatientInsuranceBenefit>() {
        @Override
        public PatientInsuranceBenefit call(PatientInsuranceBenefitDTO patientInsuranceBenefitDTO) {

            PatientInsuranceBenefit.Builder builder = PatientInsuranceBenefit.builder();

            builder.setName(patientInsuranceBenefitDTO.name);
            // A null amount is replaced by zero, so the built benefit always carries a number.
            builder.setAmount(patientInsuranceBenefitDTO.amount == null ? new BigDecimal(0) : patientInsuranceBenefitDTO.amount);

            // The comparison runs in float after the same null-to-zero swap, so a missing amount
            // counts as 0 and is NEGATIVE; a value such as 8000.0001 rounds to 8000 as a float and
            // is also NEGATIVE.
            InsuranceBalanceStatus status = (patientInsuranceBenefitDTO.amount == null ? new BigDecimal(0) : patientInsuranceBenefitDTO.amount).floatValue() > BORDER_BALANCE ?
                InsuranceBalanceStatus.POSITIVE : InsuranceBalanceStatus.NEGATIVE;

            builder.setBalanceStatus(status);

            return builder.build();
        }
    };

}
