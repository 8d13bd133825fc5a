/*
 * Presents a route preview on a pharmacy location view. setRoute stores the preview and a title,
 * setView keeps the view, and onStart lets the base route presenter act first and then may place a
 * marker.
 */
package com.fenmetor.livia.presenter.pharmacy;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.mvp.view.clinicmap.PharmacyLocationView;

public class RoutePreviewPresenter extends BaseDrawRoutePresenter {
    private PharmacyLocationView view;
    private String routeTitle;

    public RoutePreviewPresenter() {
        BaseApplication.getAppComponent().injectRoutePreviewPresenter(this);
    }

    @Override
    public RouteView getView() {
        return view;
    }

    /**
     * routePreview is a field inherited from the base presenter. Setting it here must come before
     * onStart, which reads it.
     */
    public void setRoute(RoutePreviewDTO routePreview, String routeTitle) {
        this.routePreview = routePreview;
        this.routeTitle = routeTitle;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (PharmacyLocationView) presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the route is disabled, the alternate location is marked with the route title
        // instead, if an alternate location exists.
        if (!routePreview.isEnabled() && routePreview.getAlternateLocation() != null) {
            view.showMarker(routePreview.getAlternateLocation(), routeTitle);
        }
    }
}
