/*
 * Extends DoctorEventDetailView with claim form callbacks: the full form, a small summary, form
 * details, a status, the customer and a doctor event.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.constants.OrderStatusType;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventDetailView;

public interface ClaimFormView extends DoctorEventDetailView {
    /**
     * showClaimForm and showClaimFormDetails take the same ClaimFormDTO type, so the implementer
     * decides what each one displays.
     */
    void showClaimForm(ClaimFormDTO formDTO);
    void showClaimFormSmall(ClaimFormSmall formSmall);
    void showClaimFormDetails(ClaimFormDTO formDTO);
    /**
     * The claim is given by a Long, alongside its OrderStatusType.
     */
    void showClaimStatus(Long nUclaimform, OrderStatusType statusType);
    void showCustomer(Customer customer);
    void showDoctorEvent(DoctorEvent doctorEvent);
}
