/*
 * Shows a customer route on the map screen, reusing the map drawing of BaseDrawRouteOnMapFragment
 * with an injected CustomerDrawRoutePresenter. newInstance looks for an added instance under the
 * class's simple name, the same string getBackStackName returns. If none exists it creates one
 * with the route in its arguments; otherwise it only replaces the route field of the existing one.
 */
package com.fenmetor.livia.view.fragment.customer;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.view.insurance.InsuranceSummaryView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.customer.CustomerDrawRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class CustomerLocationFragment extends BaseDrawRouteOnMapFragment implements InsuranceSummaryView {

    /**
     * Package-private so the members injector can assign it; null until the injection that
     * onCreate requests.
     */
    CustomerDrawRoutePresenter mPresenter;

    public static BaseFragment newInstance(FragmentManager supportFragmentManager, RoutePreviewDTO routePreview) {
        // Reuse an already added instance and only refresh its route data
        BaseFragment fragment = (BaseFragment) supportFragmentManager.findFragmentByTag(CustomerLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new CustomerLocationFragment();
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_ROUTE_DATA", routePreview);
            fragment.setArguments(args);
        } else {
            ((CustomerLocationFragment)fragment).routePreview = routePreview;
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
        // Injection runs after super.onCreate, so the presenter is not yet set while the base
        // class's onCreate runs.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getBackStackName() {
        return CustomerLocationFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.customer_location_screen_fragment_name;
    }
}
