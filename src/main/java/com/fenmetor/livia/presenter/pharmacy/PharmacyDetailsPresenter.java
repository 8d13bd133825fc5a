/*
 * Drives a pharmacy details screen. The caller first sets the view and then the pharmacy with its
 * route preview; after that, onStart or showLoading pushes the pharmacy's name, photo, admin name,
 * phone and map location into the view. Sharing offers only the pharmacy phone, never an email,
 * and the action button passes the route preview and address to the view. setView and setPharmacy
 * must both run before onStart or showLoading, because showPharmacy reads the view and the
 * pharmacy directly.
 */
package com.fenmetor.livia.presenter.pharmacy;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.mvp.view.clinicmap.RoutePairView;

public class PharmacyDetailsPresenter extends BaseShareablePresenter {

    private RoutePairView view;
    private PharmacyItem pharmacy;
    private RoutePreviewDTO routePreview;

    public PharmacyDetailsPresenter() {
        BaseApplication.getAppComponent().injectPharmacyDetailsPresenter(this);
    }

    @Override
    protected String getContactEmail() {
        return null;
    }

    /**
     * Returns the phone only when a pharmacy is set and its number is non-empty, so an empty
     * string comes back as null.
     */
    @Override
    protected String getContactPhone() {
        String text = null;
        if (pharmacy != null && !TextUtils.isEmpty(pharmacy.phoneNumber())) {
            text = pharmacy.phoneNumber();
        }
        return text;
    }

    @Override
    public void onActionClicked() {
        // Does nothing until setPharmacy has supplied a pharmacy.
        if (pharmacy != null) {
            view.showRouteTitle(routePreview, pharmacy.address());
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        showPharmacy();
    }

    public void setPharmacy(PharmacyItem pharmacy, RoutePreviewDTO routePreview) {
        this.pharmacy = pharmacy;
        this.routePreview = routePreview;
    }

    @Override
    public void setView(BaseView presenter) {
        // Keeps the view as a RoutePairView for the detail and route calls, so a view of any other
        // type fails this cast.
        view = (RoutePairView) presenter;
        super.setView(presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        showPharmacy();
    }

    /**
     * Writes the fixed pharmacy fields into the view, and always clears user status and email to
     * null.
     */
    private void showPharmacy() {
        view.showName(pharmacy.pharmacyName());
        view.showUserStatus(null);
        view.showAvatar(pharmacy.pharmacyPhoto());
        view.showRouteRange(pharmacy.adminName(), pharmacy.phoneNumber());
        view.showEmail(null);
        // A missing coordinate falls back to 0. For example, a pharmacy with no latitude and
        // longitude 13.4 is shown at (0, 13.4) rather than failing.
        LatLng location = new LatLng(
                pharmacy.latitude() != null ? pharmacy.latitude() : 0,
                pharmacy.longitude() != null ? pharmacy.longitude() : 0
                );
        view.showLocation(location);
        view.showMap();
    }

    @Override
    public ClinicInfoView getView() {
        return view;
    }
}
