/*
 * Presenter for a doctor-event screen that turns a loaded appointment into one of several views.
 * It fetches appointment details from the repository, maps the event DTO on the UI thread and,
 * based on the insured, claim-done and online flags, shows a claim status, the event itself, or a
 * claim form that createClaimForm builds. It reads the event held by its superclass, so that event
 * must be set before loading or reloading. Every subscription is registered through
 * addSubscription, and errors go to this presenter as the error action.
 */
package com.fenmetor.livia.presenter;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClaimFormView;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventDetailView;
import com.fenmetor.livia.model.dto.AppointmentDetailDto;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.dto.DoctorEventDTO;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.doctor.CheckCallPresenter;

import rx.Observable;
import rx.functions.Action1;

public class DoctorEventPresenter extends CheckCallPresenter {

    /**
     * The same object as the base view, kept as the narrower claim-form type so its
     * screen-specific calls need no cast.
     */
    private ClaimFormView view;

    /**
     * Asks the application component to inject this presenter's fields before any repository or
     * user-manager call is made.
     */
    public DoctorEventPresenter() {
        BaseApplication.getAppComponent().inject( this);
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        // Throws ClassCastException if the screen does not implement ClaimFormView.
        view = (ClaimFormView) baseView;
    }

    /**
     * Returns the claim-form view; since ClaimFormView is returned as DoctorEventDetailView, it
     * must extend that type.
     */
    @Override
    public DoctorEventDetailView getView() {
        return view;
    }

    @Override
    public void onEventLoaded(DoctorEvent event) {
        //do nothing
    }

    /**
     * Falls back to showing the held event at its clinic for the signed-in user, and does nothing
     * when there is no event or no user.
     */
    @Override
    public void onEventLoadFailed() {
        if(event!= null && mUserManager.hasUser()){
            view.showEventAt(event.getClinicSmall(), mUserManager.getUser().id(),event);
        }
    }

    @Override
    public void onEventUnavailable() {
        // Shows only the event's customer, and only when the held event carries a user id.
        if(event!=null && event.userId() != null){
            view.showCustomer(event.getCustomer());
        }
    }

    /**
     * Copies date, customer, clinic, actual insurance, amount and id from the event into a new
     * claim form, then picks the screen. For example, isOnline = 1 with claimOrRxDone = 0 shows
     * the full claim details, while isOnline = null or 0 shows the editable claim form.
     */
    public void createClaimForm(DoctorEvent event) {
        if (event != null) {

            ClaimFormDTO claimForm = new ClaimFormDTO();
            claimForm.setDateOfClaim(event.fromDate());
            claimForm.setCustomer(event.getCustomer());
            claimForm.setClinicSmall(event.getClinicSmall());
            claimForm.setCustomerInsurance(event.actualcustomerInsurance());
            claimForm.setTransactionAmount(event.transactionAmount());
            claimForm.setEventId(event.id());

            if (event.isOnline() != null && event.isOnline() == 1) {
                // Online and already claimed: only a compact summary is shown, built from the
                // claim id rather than from the form above.
                if (event.claimOrRxDone() != null && event.claimOrRxDone() == 1) {

                    ClaimFormSmall small = ClaimFormSmall.builder()
                            .setId(event.Claimid())
                            .setClinicSmall(event.getClinicSmall())
                            .setCustomerInsurance(event.actualcustomerInsurance())
                            .setPatient(event.getCustomer())
                            .build();
                    view.showClaimFormSmall(small);

                } else {
                    view.showClaimFormDetails(claimForm);
                }
            } else {
                view.showClaimForm(claimForm);
            }
        } else {
            // A null event produces only a snackbar, and no claim form is made.
            getView().showSnackbarMessage(mContext.getString(R.string.please_enter_all_fields_correctly));
        }
    }

    /**
     * Fetches details for the held event's id, passing "0" as the second argument, then maps the
     * nested DTO to a DoctorEvent. The flags are checked in order: insured first, then claim done,
     * then online. For example, with isInsurened = null and claimOrRxDone = 1, only the claim
     * status is shown.
     */
    protected void loadAppointmentDetail() {
        addSubscription(
                mDataRepository.getAppointmentDetail(event.id(), "0")
                        .observeOn(mUIThread)
                        .subscribe(new Action1<AppointmentDetailDto>() {

                            @Override
                            public void call(AppointmentDetailDto appointmentDetailDto) {
                                addSubscription(
                                        Observable.just(appointmentDetailDto.getDoctorEventDTO())
                                                .map(DoctorEventDTO.MAP)
                                                .observeOn(mUIThread)
                                                .subscribe(new Action1<DoctorEvent>() {

                                                    @Override
                                                    public void call(final DoctorEvent event) {
                                                        // Inside these callbacks, the event refers to the
                                                        // freshly mapped parameter, which shadows the held
                                                        // field.
                                                        view.showDoctorEvent(event);

                                                        getView().hideLoadingIndicator();
                                                        // An insured event always ends in createClaimForm,
                                                        // even when its claim is already done.
                                                        if (event.isInsurened() != null && event.isInsurened() == 1) {
                                                            if (event.customerInsurance() != null) {
                                                                // The insurance DTO is mapped on its own before the
                                                                // form is built, so the form carries the mapped
                                                                // CustomerInsurance.
                                                                addSubscription(Observable.just(event.customerInsurance())
                                                                        .map(CustomerInsuranceDTO.MAPSingle)
                                                                        .observeOn(mUIThread)
                                                                        .subscribe(new Action1<CustomerInsurance>() {
                                                                            @Override
                                                                            public void call(CustomerInsurance customerInsurance) {
                                                                                // Builds a copy of the event with the mapped
                                                                                // insurance, leaving the shown event unchanged.
                                                                                createClaimForm(event.toBuilder().setActualCustomerInsurance(customerInsurance).build());
                                                                            }
                                                                        }));

                                                            } else {
                                                                createClaimForm(event);
                                                            }
                                                        } else if (event.claimOrRxDone() != null && event.claimOrRxDone() == 1) {
                                                            view.showClaimStatus(event.Orderid(), event.orderStatus());
                                                        } else if (event.isOnline() != null && event.isOnline() == 1) {
                                                            view.showEvent(event);
                                                        } else {
                                                            createClaimForm(event);
                                                        }
                                                    }
                                                }));
                            }
                        }, this)
        );
    }

    /**
     * Fetches the same appointment again but only redisplays the event, without the claim and
     * insurance branching. The loading indicator is hidden only on success.
     */
    public void reloadEvent() {
        getView().showLoadingIndicator();
        addSubscription(mDataRepository.getAppointmentDetail(event.id(), "0")
                .observeOn(mUIThread)
                .subscribe(new Action1<AppointmentDetailDto>() {

                    @Override
                    public void call(AppointmentDetailDto appointmentDetailDto) {
                        addSubscription(
                                Observable.just(appointmentDetailDto.getDoctorEventDTO())
                                        .map(DoctorEventDTO.MAP)
                                        .observeOn(mUIThread)
                                        .subscribe(new Action1<DoctorEvent>() {
                                            @Override
                                            public void call(final DoctorEvent event) {
                                                getView().hideLoadingIndicator();
                                                view.showDoctorEvent(event);
                                            }
                                        }));
                    }
                }, this));
    }

    /**
     * Shows the indicator here because loadAppointmentDetail hides it but never shows it.
     */
    public void refreshAppointment() {
        getView().showLoadingIndicator();
        loadAppointmentDetail();
    }

}
