/*
 * Shows a delivery man's profile beside a small map and moves to the route map once a route
 * preview arrives. getOrCreateFragment either builds a new instance with the id and route in its
 * arguments, or reuses the tagged instance by writing those fields directly. readRouteData falls
 * back to the arguments only when no id was set. onCreate injects the presenter, and onViewCreated
 * passes it the id and route before registering this fragment as its view, whose showRoutePreview
 * callback swaps in DeliveryManLocationFragment.
 */
package com.fenmetor.livia.view.fragment.deliveryman;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.routepreview.RoutePreviewView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.deliveryman.DeliveryManPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileWithSmallMapFragment;

public class DeliveryManInfoFragment extends BaseProfileWithSmallMapFragment implements RoutePreviewView {

    /**
     * Looks up an existing instance by its simple class name, the same string getBackStackName
     * returns. On the new-instance path deliveryManId must be non-null, because putLong unboxes
     * it.
     */
    public static BaseFragment getOrCreateFragment(FragmentManager fragmentManager, Long deliveryManId, RoutePreviewDTO routeData) {
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(DeliveryManInfoFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new DeliveryManInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("KEY_DELIVERY_MAN_ID", deliveryManId);
            bundle.putParcelable("KEY_ROUTE_DATA", routeData);
            fragment.setArguments(bundle);
        } else {
            ((DeliveryManInfoFragment) fragment).deliveryManId = deliveryManId;
            ((DeliveryManInfoFragment) fragment).routePreview = routeData;

        }
        return fragment;
    }

    /**
     * Package-private so DeliveryManInfoFragment_MembersInjector in this package can assign it.
     */
    DeliveryManPresenter mPresenter;

    private Long deliveryManId;

    @Override
    protected void readRouteData() {

        super.readRouteData();
        // An id written by getOrCreateFragment on a reused instance wins over the one stored in
        // the arguments.
        if (deliveryManId == null) {
            deliveryManId = getArguments().getLong("KEY_DELIVERY_MAN_ID");
        }
    }

    @Override

    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public String getBackStackName() {
        return DeliveryManInfoFragment.class.getSimpleName();
    }

    @Override
    protected int getLauncherIcon() {
        return getDefaultPinIcon();
    }

    @Override
    public int getTitleResId() {
        return R.string.delivery_man_screen_title;
    }

    @Override
    protected DeliveryManPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_delivery_man_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter is filled during onCreate, which runs before this, so getPresenter is
        // non-null here.
        getPresenter().setArguments(deliveryManId, routePreview);
        getPresenter().setView(this);
    }

    @Override
    public void showRoutePreview(RoutePreviewDTO preview) {

        // Skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null)
            replaceFragment(DeliveryManLocationFragment.getOrCreateFragment(getActivity().getSupportFragmentManager(), preview), true, false);

    }
}
