/*
 * Shows a delivery man's route on a map, driven by an injected DeliveryManDrawRoutePresenter.
 * getOrCreateFragment builds a new instance carrying the route in its arguments, or reuses the
 * instance tagged with the simple class name and overwrites its routePreview field. The presenter
 * is injected in onCreate.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.routepreview.RoutePreviewListView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.deliveryman.DeliveryManDrawRoutePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public class DeliveryManLocationFragment extends BaseDrawRouteOnMapFragment implements RoutePreviewListView {
    /**
     * Package-private so DeliveryManLocationFragment_MembersInjector can assign it; null until
     * onCreate runs the injection.
     */
    DeliveryManDrawRoutePresenter mPresenter;

    @Override
    protected DeliveryManDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public String getBackStackName() {
        return DeliveryManLocationFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.delivery_man_location_screen_fragment_name;
    }

    /**
     * The lookup tag equals the value getBackStackName returns. Bundle(1) only sizes the bundle
     * for its single route entry.
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fragmentManager, RoutePreviewDTO routeData) {

        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(DeliveryManLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new DeliveryManLocationFragment();
            Bundle bundle = new Bundle(1);
            bundle.putParcelable("KEY_ROUTE_DATA", routeData);
            fragment.setArguments(bundle);
        } else {
            ((DeliveryManLocationFragment) fragment).routePreview = routeData;
        }
        return fragment;
    }
}
