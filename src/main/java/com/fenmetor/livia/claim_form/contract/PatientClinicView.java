/*
 * Shows a customer with dependents, clinic details and a claim date, and reads back the visit
 * date.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.model.dto.DependentsDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;

import java.util.Date;

public interface PatientClinicView {

    void showCustomerDependents(Customer customer, DependentsDTO dependents);

    void showClinicDetails(ClinicSmall clinic);

    /**
     * The claim date is shown as a String, while getVisitDate reads a Date.
     */
    void showClaimDate(String claimDate);

    Date getVisitDate();
}
