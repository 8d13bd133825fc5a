/*
 * Drives a route map screen for a customer, using the route preview held by the base route
 * presenter. The constructor requests injection, and setView stores the view as an
 * InsuranceSummaryView. On start, a disabled preview shows only its location point.
 */
package com.fenmetor.livia.presenter.customer;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.view.insurance.InsuranceSummaryView;

public class CustomerDrawRoutePresenter extends BaseDrawRoutePresenter {

    private InsuranceSummaryView view;

    @Override
    public RouteView getView() {
        return view;
    }

    public CustomerDrawRoutePresenter() {
        BaseApplication.getAppComponent().injectCustomerDrawRoutePresenter(this);
    }

    @Override
    public void setView(BaseView v) {
        super.setView(v);
        view = (InsuranceSummaryView)v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // routePreview must be non-null here. Only a preview that is not enabled and has a
        // location is shown as a point.
        if (!routePreview.isEnabled() && routePreview.getLocation() != null) {
            view.showLocation(routePreview.getLocation());
        }
    }

}
