/*
 * Fetches a route between the preview's self-collect and delivery locations and draws it on a
 * route view. onStart resets the mode to driving and loads a route only for an enabled,
 * unconfirmed preview with both locations. Location updates move the start point and reload, and
 * changeRouteType reloads in a new mode; errors clear the drawn route.
 */
package com.fenmetor.livia.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.events.RouteProvider;

public abstract class BaseDrawRoutePresenter extends BaseDataPresenter {
    RouteProvider mIGoogleRoutesHelper;

    private RouteType routeType;
    /**
     * Must be set through setRoutePreview before onStart, which reads it directly.
     */
    protected RoutePreviewDTO routePreview;


    public BaseDrawRoutePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public abstract RouteView getView();

    private void requestRoute(RouteType routeType) {
        // A null mode falls back to driving, and the chosen mode is stored so changeRouteType can
        // compare against it.
        if(routeType == null){
            this.routeType = RouteType.DRIVING;
        }else{
            this.routeType = routeType;
        }
        getView().setRouteType(this.routeType);
        getView().showLoadingIndicator();
        // doOnError clears the route and endpoints before the error also reaches the presenter's
        // own error handler.
        addSubscription(mIGoogleRoutesHelper.getRoute(this.routeType, routePreview.getSelfCollectLocation(), routePreview.getDeliveryLocation())
                .observeOn(mUIThread)
                .doOnError((throwable -> onRouteError(throwable)))
                .subscribe(this::onRouteLoaded, this));
    }

    private void loadRoute() {
        getView().setMyLocationEnabled(true);
        requestRoute(routeType);
    }


    private void onRouteError(Throwable throwable) {
        getView().showRouteEndpoints(null, null);
        getView().clearRoute();
    }

    private void onRouteLoaded(MyRouteModel routeModel) {
        getView().hideLoadingIndicator();
        if (routeModel != null) {
            // The line is drawn only when points exist, but distance and duration are still shown.
            if (routeModel.getPoints() != null)
                getView().drawRoute(routeModel.getPoints());
            getView().showRouteEndpoints(routeModel.getDistanceText(), routeModel.getDurationText());
        }
    }

    public void changeRouteType(RouteType touchRouteType) {
        // Only a real switch reloads: nothing happens before a mode is known or when the current
        // mode is picked again.
        if(touchRouteType != null && routeType !=null && routeType != touchRouteType){
            requestRoute(touchRouteType);
        }
    }

    public void setRoutePreview(RoutePreviewDTO routePreview) {
        this.routePreview = routePreview;
    }

    public void onLocationChanged(LatLng myLatLng) {
        if (myLatLng != null) {
            routePreview.setSelfCollectLocation(myLatLng.latitude, myLatLng.longitude);
            loadRoute();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        routeType = RouteType.DRIVING;
        if (routePreview.isEnabled() && !routePreview.isConfirmed() && routePreview.getDeliveryLocation() != null && routePreview.getSelfCollectLocation() != null) {
            loadRoute();
        } else {
            getView().setMyLocationEnabled(false);
        }
    }
}
