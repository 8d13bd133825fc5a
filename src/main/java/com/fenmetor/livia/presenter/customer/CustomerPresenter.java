/*
 * Loads a customer's profile and shows name, status, avatar, phone, email, insurances and map
 * location on an insurance list screen. setArguments supplies the starting customer, ids and an
 * optional route preview before the presenter starts. onStart and showLoading each request the
 * customer again, and showCustomer replaces the stored customer with the loaded one. Contact email
 * and phone for sharing, and the route action, read that stored customer.
 */
package com.fenmetor.livia.presenter.customer;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.model.dto.CustomerDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.insurance.InsuranceListView;

public class CustomerPresenter extends BaseShareablePresenter {

    /**
     * This field first holds the customer passed to setArguments, whose id drives loading. It is
     * then replaced by the loaded customer.
     */
    protected Customer customer;
    private Long customerId;
    private Long routeId;
    /**
     * This is an optional preview passed in by the caller. When present, the route action reuses
     * it instead of building one.
     */
    private RoutePreviewDTO routePreview;
    private InsuranceListView view;

    @Override
    public ClinicInfoView getView() {
        return view;
    }

    @Override
    protected String getContactEmail() {
        if (customer != null && !TextUtils.isEmpty(customer.email())) {
            return customer.email();
        } else {
            return null;
        }
    }

    @Override
    protected String getContactPhone() {
        if (customer != null && !TextUtils.isEmpty(customer.phone())) {
            return customer.phone();
        } else {
            return null;
        }
    }

    @Override
    public void onActionClicked() {
        // The route is shown only when both coordinates are known. Without a given preview, a new
        // one that is unconfirmed and disabled is built at the customer's location.
        if (customer != null && customer.latitude() != null && customer.longitude() != null) {
            if (routePreview != null) {
                view.showRouteDetails(routePreview);
            } else {
                RoutePreviewDTO route = new RoutePreviewDTO();
                route.setConfirmed(false);
                route.setEnabled(false);
                route.setDeliveryLocation(customer.latitude(), customer.longitude());
                view.showRouteDetails(route);
            }
        }
    }

    public CustomerPresenter() {
        BaseApplication.getAppComponent().injectCustomerPresenter(this);
    }

    private void showCustomer(Customer loadedCustomer) {
        this.customer = loadedCustomer;

        view.hideLoadingIndicator();

        // A blank name falls back to the phone number, so a customer with no name is listed by
        // phone.
        view.showName(StringUtils.isBlank(loadedCustomer.name()) ? loadedCustomer.phone() : loadedCustomer.name());
        view.showUserStatus(loadedCustomer.status() != null ? mContext.getString(loadedCustomer.status().getNameResId()) : null);
        view.showAvatar(loadedCustomer.photoUrl());
        view.showPhoneNumber(loadedCustomer.phone());
        view.showEmail(loadedCustomer.email());
        view.showInsurances(customer.customerInsurances());

        if (loadedCustomer.latitude() != null && loadedCustomer.longitude() != null)
            view.showLocation(new LatLng(loadedCustomer.latitude(), loadedCustomer.longitude()));
        view.showMap();
    }

    private void loadCustomer() {
        // Nothing is requested unless setArguments supplied a customer with an id.
        if (customer != null && customer.id() != null) {
            view.showLoadingIndicator();

            // The customer id, customerId and routeId are all sent to getCustomer. The work
            // subscribes on mIOThread and is observed on mUIThread, with this presenter handling
            // errors.
            addSubscription(
                    mDataRepository.getCustomer(customer.id(), customerId, routeId)
                            .map(CustomerDTO.MAP)
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(loadedCustomer -> CustomerPresenter.this.showCustomer(loadedCustomer), this));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each call to showLoading starts another load after the base handling.
        loadCustomer();
    }

    @Override
    public void setView(BaseView v) {
        this.view = (InsuranceListView) v;
        super.setView(v);
    }

    /**
     * Call this before onStart or showLoading, because both load from these values.
     */
    public void setArguments(Customer customer, Long customerId, RoutePreviewDTO routePreviewDTO, Long routeId) {
        this.customer = customer;
        this.customerId = customerId;
        this.routeId = routeId;
        this.routePreview = routePreviewDTO;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCustomer();
    }

}
