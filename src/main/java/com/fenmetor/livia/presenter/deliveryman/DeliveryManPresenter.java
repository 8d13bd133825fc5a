/*
 * Loads a delivery man by id and shows name, status, avatar, phone and email on a route-preview
 * screen. setArguments stores the id and route preview before the presenter starts. onStart and
 * showLoading each start a load, and showDeliveryMan stores the result so the contact email and
 * phone used for sharing can read it.
 */
package com.fenmetor.livia.presenter.deliveryman;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.mvp.view.routepreview.RoutePreviewView;
import com.fenmetor.livia.model.dto.DeliveryManDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.DeliveryMan;
import com.fenmetor.livia.utils.StringUtils;

import rx.Observable;

public class DeliveryManPresenter extends BaseShareablePresenter {

    /**
     * This field is null until a load completes, and both contact getters check for that.
     */
    private DeliveryMan deliveryMan;
    private Long deliveryManId;
    private RoutePreviewDTO routePreview;
    private RoutePreviewView view;

    @Override
    public ClinicInfoView getView() {
        return view;
    }

    @Override
    protected String getContactEmail() {
        if(deliveryMan != null && !TextUtils.isEmpty(deliveryMan.email())) {
            return deliveryMan.email();
        } else {
            return null;
        }
    }

    @Override
    protected String getContactPhone() {
        if (deliveryMan != null && !TextUtils.isEmpty(deliveryMan.phone())) {
            return deliveryMan.phone();
        } else {
            return null;
        }
    }

    @Override
    public void onActionClicked() {
        // The preview from setArguments is passed through unchanged, including when it is null.
        view.showRoutePreview(routePreview);
    }

    public DeliveryManPresenter() {
        BaseApplication.getAppComponent().injectDeliveryManPresenter(this);
    }

    private Observable<DeliveryManDTO> getDeliveryMan(Long deliveryManId) {
        return mDataRepository.getDeliveryMan(deliveryManId);
    }

    private void showDeliveryMan(final DeliveryMan loadedDeliveryMan) {
        this.deliveryMan = loadedDeliveryMan;

        view.hideLoadingIndicator();

        // The phone is used only when both names are blank. Otherwise first and last name are
        // joined with a space, as in "Ann" and "Lee" giving "Ann Lee".
        view.showName(StringUtils.isBlank(loadedDeliveryMan.firstName()) &&  StringUtils.isBlank(loadedDeliveryMan.lastName()) ? loadedDeliveryMan.phone() : loadedDeliveryMan.firstName() + " " +loadedDeliveryMan.lastName());
        view.showUserStatus(loadedDeliveryMan.status() != null ? mContext.getString(loadedDeliveryMan.status().getNameResId()) : null);
        view.showAvatar(loadedDeliveryMan.photoUrl());
        view.showPhoneNumber(loadedDeliveryMan.phone());
        view.showEmail(loadedDeliveryMan.email());

        view.showMap();
    }

    private void loadDeliveryMan(final Long deliveryManId) {
        // The indicator is shown before the id is checked.
        view.showLoadingIndicator();

        // The null filter keeps getDeliveryMan from being called with a null id. The fetch runs on
        // mIOThread and results arrive on mUIThread, with this presenter handling errors.
        addSubscription(
                Observable.just(deliveryManId)
                        .filter(id -> id != null)
                        .flatMap(id -> getDeliveryMan(id))
                        .map(DeliveryManDTO.MAP)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(loadedDeliveryMan -> DeliveryManPresenter.this.showDeliveryMan(loadedDeliveryMan), this));
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadDeliveryMan(deliveryManId);
    }

    @Override
    public void setView(BaseView v) {
        this.view = (RoutePreviewView)v;
        super.setView(v);
    }

    /**
     * Call this before onStart or showLoading, because both read deliveryManId.
     */
    public void setArguments(Long deliveryManId, RoutePreviewDTO routePreviewDTO) {
        this.routePreview = routePreviewDTO;
        this.deliveryManId = deliveryManId;
    }

    @Override
    public void onStart() {
        super.onStart();
        loadDeliveryMan(deliveryManId);
    }
}
