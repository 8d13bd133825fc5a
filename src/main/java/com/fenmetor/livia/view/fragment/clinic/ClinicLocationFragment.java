/*
 * Shows a clinic route on the map screen, taking its drawing behaviour from
 * BaseDrawRouteOnMapFragment and its presenter from injection in onCreate. newInstance either
 * builds a fragment whose arguments carry the route or, if the fragment manager already holds one
 * under the class's simple name, which is also the string getBackStackName returns, updates that
 * instance's route field instead.
 */
package com.fenmetor.livia.view.fragment.clinic;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.doctor.DoctorSummaryView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.clinic.ClinicDrawRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class ClinicLocationFragment extends BaseDrawRouteOnMapFragment implements DoctorSummaryView {

    /**
     * Package-private so the members injector can assign it; it stays null until injection sets
     * it, and getPresenter returns it as is.
     */
    ClinicDrawRoutePresenter mPresenter;

    public static BaseFragment newInstance(FragmentManager supportFragmentManager, RoutePreviewDTO routePreview) {
        // Reuse an already added instance and only refresh its route data
        BaseFragment fragment = (BaseFragment) supportFragmentManager.findFragmentByTag(ClinicLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new ClinicLocationFragment();
            // Capacity 1 matches the single route entry.
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_ROUTE_DATA", routePreview);
            fragment.setArguments(args);
        } else {
            ((ClinicLocationFragment)fragment).routePreview = routePreview;
        }

        return fragment;
    }

    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getBackStackName() {
        return ClinicLocationFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.clinic_location_screen_fragment_name;
    }
}
