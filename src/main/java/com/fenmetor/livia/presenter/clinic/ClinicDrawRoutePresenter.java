/*
 * Keeps a map screen for a clinic route in step with a route preview held by the base route
 * presenter. Construction requests injection from the app component, and setView stores the view
 * as a DoctorSummaryView. On start, a preview that is not enabled shows only its destination.
 */
package com.fenmetor.livia.presenter.clinic;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.view.doctor.DoctorSummaryView;

public class ClinicDrawRoutePresenter extends BaseDrawRoutePresenter {

    private DoctorSummaryView view;

    @Override
    public RouteView getView() {
        return view;
    }

    public ClinicDrawRoutePresenter() {
        BaseApplication.getAppComponent().injectClinicDrawRoutePresenter(this);
    }

    @Override
    public void setView(BaseView v) {
        super.setView(v);
        view = (DoctorSummaryView) v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // routePreview must be set by the time onStart runs. A disabled preview with a destination
        // marks that single point, and nothing extra is drawn here otherwise.
        if(!routePreview.isEnabled() && routePreview.getRouteDestination() != null) {
            view.showLocation(routePreview.getRouteDestination());
        }
    }
}
