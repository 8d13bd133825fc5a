/*
 * Route-on-map screen. newInstance either reuses a fragment already registered under this class's
 * simple name or builds a new one that carries the route in its arguments. The inherited map logic
 * works through the presenter that getPresenter returns.
 */
package com.fenmetor.livia.view.fragment.doctor;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.doctorevent.DoctorEventPickerView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.doctor.DoctorDrawRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class DoctorLocationFragment extends BaseDrawRouteOnMapFragment implements DoctorEventPickerView {


    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * This class never assigns mPresenter itself; getPresenter returns whatever it holds after the
     * inject call in onCreate.
     */
    DoctorDrawRoutePresenter mPresenter;

    @Override
    public int getTitleResId() {
        return R.string.doctor_location_screen_fragment_name;
    }

    public static  BaseFragment newInstance(FragmentManager fragmentManager, RoutePreviewDTO routePreview){
        // The tag looked up matches getBackStackName, so a fragment already in the manager is
        // reused; that instance receives the new route through its routePreview field rather than
        // through its arguments.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(DoctorLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new DoctorLocationFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_ROUTE_DATA", routePreview);
            fragment.setArguments(args);
        } else {
            ((DoctorLocationFragment) fragment).routePreview = routePreview;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getBackStackName() {
        return DoctorLocationFragment.class.getSimpleName();
    }
}
