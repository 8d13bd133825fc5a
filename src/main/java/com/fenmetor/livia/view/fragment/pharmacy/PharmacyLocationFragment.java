/*
 * Shows a pharmacy's position on a map with one marker and, when an address is known, an info
 * window holding that address. The route preview and address come from arguments or, on a reused
 * fragment, straight from newInstance. onViewCreated fills those fields, passes them to the
 * injected presenter, and then attaches this view. The presenter calls showMarker, which builds
 * the marker off the main thread, adds it to the map on the main thread, and retries after a delay
 * when that fails. routeMarker holds the single current marker, shared between showMarker and
 * onMarkerAdded.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.mvp.view.clinicmap.PharmacyLocationView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.presenter.pharmacy.RoutePreviewPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseDrawRouteOnMapFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PharmacyLocationFragment extends BaseDrawRouteOnMapFragment implements PharmacyLocationView {

    /**
     * Address shown in the marker's info window; null or empty means no info window.
     */
    private String pharmacyAddress;

    /**
     * Injected in onCreate through the app component.
     */
    RoutePreviewPresenter mPresenter;

    private void loadRoutePreview() {
        // Only null fields are filled, so values set directly by newInstance on a reused fragment
        // take precedence over older arguments.
        if (routePreview == null) routePreview = getArguments().getParcelable("KEY_ROUTE_DATA");
        if (pharmacyAddress == null) pharmacyAddress = getArguments().getString("KEY_PHARMACY_ADDRESS");
    }

    private Marker addMarker(MarkerOptions markerOptions) {
        return map.addMarker(markerOptions);
    }

    private MarkerOptions withIcon(MarkerOptions markerOptions) {
        return markerOptions.icon(BitmapDescriptorFactory.fromResource(getLauncherIcon()));
    }

    /**
     * Runs on the main thread once the marker is on the map. It stores the marker so the next
     * showMarker can remove it, centres the map on it, and sets an info window only for a
     * non-empty address.
     */
    private void onMarkerAdded(final String address, Marker marker) {
        routeMarker = marker;
        super.showLocation(routeMarker.getPosition());
        if (!TextUtils.isEmpty(address)) {
            map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    // Inflated without a parent, since the map renders the returned view itself.
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.item_address_window, null);
                    TextView title = (TextView) v.findViewById(R.id.tv_title);
                    title.setText(address);
                    return v;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }

            });
            routeMarker.showInfoWindow();
        } else {
            // A null adapter restores the default window, so an address from an earlier marker is
            // not shown.
            map.setInfoWindowAdapter(null);
        }
        // Clears any click listener on the info window, so tapping it does nothing.
        map.setOnInfoWindowClickListener(null);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager,
                                           RoutePreviewDTO routePreview, String pharmacyAddress) {
        // A fragment already registered under this class's simple name is reused, with its fields
        // overwritten and its arguments left as they were.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PharmacyLocationFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new PharmacyLocationFragment();
            Bundle bundle = new Bundle(2);
            bundle.putParcelable("KEY_ROUTE_DATA", routePreview);
            bundle.putString("KEY_PHARMACY_ADDRESS", pharmacyAddress);
            fragment.setArguments(bundle);
        } else {
            PharmacyLocationFragment pharmacyLocationFragment = (PharmacyLocationFragment) fragment;
            pharmacyLocationFragment.routePreview = routePreview;
            pharmacyLocationFragment.pharmacyAddress = pharmacyAddress;
        }
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.pharmacy_location_screen_fragment_name;
    }

    @Override
    protected BaseDrawRoutePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLauncherIcon() {
        return R.drawable.ic_pharmacy;
    }

    @Override
    public void showMarker(LatLng latLng, final String address) {
        // Removing the old marker first keeps at most one marker on the map.
        if (routeMarker != null) {
            routeMarker.remove();
        }
        // subscribeOn moves the options and icon work onto an IO thread, while observeOn switches
        // back so addMarker touches the map on the main thread.
        addSubscription(Observable.just(latLng)
                .map(target -> new MarkerOptions().position(target))
                .map(markerOptions -> withIcon(markerOptions))
                .observeOn(AndroidSchedulers.mainThread())
                .map(markerOptions -> addMarker(markerOptions))
                // retry with a delay that grows with the attempt number
                .retryWhen(errors -> errors.zipWith(Observable.range(1, 4), (error, attempt) -> attempt)
                        .flatMap(retryCount -> {
                            // Failures are numbered 1 to 4; failures 1 and 2 trigger a new
                            // subscription after 1 and then 2 seconds.
                            if (retryCount < 3) {
                                return Observable.timer(retryCount, TimeUnit.SECONDS);
                            } else {
                                // From failure 3 on, no timer is used; the retry signal is built
                                // from later emissions of the errors stream through
                                // Observable.error.
                                return errors.flatMap(Observable::error)
                                        .flatMap(err -> Observable.just(10));
                            }
                        })
                )
                .subscribeOn(Schedulers.io())
                .subscribe(marker -> onMarkerAdded(address, marker),
                        error -> {
                            // An error that reaches the subscriber is logged and printed, and no
                            // marker is added.
                            Log.e(PharmacyLocationFragment.class.getSimpleName(),
                                    "showLocation " + error.getMessage());
                            error.printStackTrace();
                        }
                )
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectPharmacyLocationFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Fields are filled before the base class's onViewCreated runs and before the presenter
        // receives them.
        loadRoutePreview();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setRoute(routePreview, pharmacyAddress);
        // The route is set before the view is attached.
        mPresenter.setView(this);
    }

    @Override
    public String getBackStackName() { return PharmacyLocationFragment.class.getSimpleName();}

}
