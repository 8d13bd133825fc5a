/*
 * Drives a route-preview map for a delivery man, using the preview held by the base route
 * presenter. The constructor requests injection, and setView stores the view as a
 * RoutePreviewListView. On start, a disabled preview shows only its location.
 */
package com.fenmetor.livia.presenter.deliveryman;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.mvp.view.routepreview.RoutePreviewListView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;

public class DeliveryManDrawRoutePresenter extends BaseDrawRoutePresenter {

    private RoutePreviewListView view;

    @Override
    public RouteView getView() {
        return view;
    }

    public DeliveryManDrawRoutePresenter() {
        BaseApplication.getAppComponent().injectDeliveryManDrawRoutePresenter(this);
    }

    @Override
    public void setView(BaseView v) {
        super.setView(v);
        view = (RoutePreviewListView) v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // routePreview must be non-null by now. When the preview is not enabled, only a non-null
        // location is marked on the map.
        if(!routePreview.isEnabled() && routePreview.getLocation() != null) {
            view.showLocation(routePreview.getLocation());
        }
    }
}
