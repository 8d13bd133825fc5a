/*
 * Adapts the base route-drawing presenter to the doctor event picker view. The constructor injects
 * through the application component, so dependencies are in place before setView or onStart.
 * setView keeps a typed copy of the view, which getView returns. onStart adds a destination marker
 * when the route preview is off.
 */
package com.fenmetor.livia.presenter.doctor;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventPickerView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;

/**
 * Route presenter whose view must be a DoctorEventPickerView, or setPresenter throws
 * ClassCastException.
 */
public class DoctorDrawRoutePresenter extends BaseDrawRoutePresenter {
    private DoctorEventPickerView view;

    public DoctorDrawRoutePresenter() {
        BaseApplication.getAppComponent().injectDoctorDrawRoutePresenter(this);
    }

    @Override
    public RouteView getView() {
        // This is null until setView has been called.
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        // The cast runs after super.setView. With a view of the wrong type, the base class already
        // holds it while this field keeps its old value.
        this.view = (DoctorEventPickerView) view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // routePreview must be set before start. For a disabled preview only the destination is
        // marked, and only when it exists.
        if(!routePreview.isEnabled() && routePreview.getDeliveryDestination()!=null) {
            view.showLocation(routePreview.getDeliveryDestination());
        }
    }

}
