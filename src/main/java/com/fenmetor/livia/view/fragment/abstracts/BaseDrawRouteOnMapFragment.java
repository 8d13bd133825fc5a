/*
 * A map fragment that shows a route, a position marker and travel-mode buttons for a presenter.
 * onViewCreated reads the route preview from the arguments and hands it to the presenter, followed
 * by the view. The presenter then calls back drawRoute, showRouteEndpoints, setRouteType,
 * showLocation and setMyLocationEnabled. Route points are kept in a field, so points that arrive
 * before the map loads are drawn in onMapLoaded. Location updates reach the presenter only for a
 * confirmed preview. Mode-button clicks ask the presenter for a new route type, and setRouteType
 * highlights the matching button.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.contract.RouteView;
import com.fenmetor.livia.presenter.BaseDrawRoutePresenter;
import com.fenmetor.livia.view.fragment.deliveryman.DeliveryManLocationFragment;
import com.fenmetor.livia.view.widgets.CustomFloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseDrawRouteOnMapFragment extends BaseMapFragment implements RouteView {
    /**
     * Holds the handles that map.addPolyline returns, so clearRoute can remove them; each
     * successful drawRoute adds two.
     */
    private List<Polyline> routePolylines = new ArrayList<>();
    /**
     * Read from the arguments only while it is null, so a value already held is not replaced when
     * the view is recreated.
     */
    protected RoutePreviewDTO routePreview;
    @BindView(R.id.fab_driving)
    CustomFloatingActionButton cfbDriving;
    @BindView(R.id.fab_walking)
    CustomFloatingActionButton cfbWalking;
    @BindView(R.id.fab_cycling)
    CustomFloatingActionButton cfbCycling;
    @BindView(R.id.tv_time_to_route)
    TextView tvTime;
    @BindView(R.id.tv_distance_to_route)
    TextView tvDistance;
    @BindView(R.id.ll_modes)
    LinearLayout llModes;
    /**
     * The marker from the last successful showLocation; each new call removes it first, so at most
     * one is kept.
     */
    protected Marker routeMarker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_with_routes;
    }

    @Override
    protected abstract BaseDrawRoutePresenter getPresenter();

    /**
     * Stored even when the map is missing or the list is too short, so onMapLoaded can retry
     * drawing with the latest points.
     */
    protected List<LatLng> routePoints;

    @Override
    protected boolean isMyLocationEnabled() {
        return AppConfig.currentType.intValue() == 4;
    }

    /**
     * setRouteType calls this first and then re-enables only the selected button.
     */
    private void disableModeButtons() {
        cfbDriving.setCustomEnabled(false);
        cfbWalking.setCustomEnabled(false);
        cfbCycling.setCustomEnabled(false);
    }

    @Override
    protected void onMapClicked(LatLng position) {
    }

    private void addRoutePolyline(List<LatLng> routePoints, int width, int color) {
        PolylineOptions mPoly = new PolylineOptions();
        mPoly.addAll(routePoints);
        mPoly.width(width);
        mPoly.color(getActivity().getResources().getColor(color));
        mPoly.startCap(new RoundCap());
        mPoly.endCap(new RoundCap());
        // Recreates the list if it is null, so a polyline is not dropped before clearRoute has
        // run.
        if (this.routePolylines == null) this.routePolylines = new ArrayList<>();
        routePolylines.add(map.addPolyline(mPoly));
    }

    @Override
    protected void onMapLoaded() {
        super.onMapLoaded();
        // Draws points that arrived before the map was ready; drawRoute ignores the call if there
        // are fewer than two points.
        drawRoute(routePoints);
        map.setInfoWindowAdapter(null);
    }

    private void loadRoutePreview() {
        if (routePreview == null) {
            // Requires the fragment to have been created with an arguments bundle, since
            // getArguments() is dereferenced directly.
            routePreview = getArguments().getParcelable("KEY_ROUTE_DATA");
        }
    }

    @Override
    protected void onLocationChanged(Location location) {
        super.onLocationChanged(location);
        // A null location, a missing preview or an unconfirmed preview is not forwarded.
        if (routePreview != null && routePreview.isConfirmed() && location != null) {
            getPresenter().onLocationChanged(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    }

    @Override
    protected boolean shouldMoveCameraToLocation() {
        // Keeps the camera framed on the route instead of following the device's position.
        return false;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void showRouteEndpoints(String distance, String time) {
        // TextUtils.isEmpty also covers null, so a missing value and an empty value both show the
        // placeholder text.
        tvDistance.setText(TextUtils.isEmpty(distance) ? getString(R.string.impossible_to_determine) : distance);
        tvTime.setText(TextUtils.isEmpty(time) ? getString(R.string.impossible_to_determine) : time);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before setRoutePreview, or the presenter would receive null on the first
        // creation.
        loadRoutePreview();

        setActionBarColor(R.color.color_primary);
        showActionBarShadow();
        showActionBar();

        getPresenter().setRoutePreview(routePreview);
        getPresenter().setView(this);
    }

    private MarkerOptions withMarkerIcon(MarkerOptions options) {
        return options.icon(BitmapDescriptorFactory.fromResource(getLauncherIcon()));
    }

    private Marker addMarkerToMap(MarkerOptions options) {
        return map.addMarker(options);
    }

    private void onMarkerShown(LatLng position, Marker marker) {
        routeMarker = marker;
        // Calls the superclass version directly, because this class's showLocation would remove
        // the marker and start another subscription.
        super.showLocation(position);
        map.setInfoWindowAdapter(null);
    }

    @Override
    public void showLocation(LatLng position) {
        // The old marker disappears at once, but the new one appears only after the stream
        // succeeds, so the map can briefly show none.
        if (routeMarker != null) {
            routeMarker.remove();
        }

        // Adding the marker is retried with a growing delay before the error is passed on
        addSubscription(Observable.just(position)
                .map(it -> new MarkerOptions().position(it))
                .map(this::withMarkerIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::addMarkerToMap)
                .retryWhen(attempts -> attempts
                        .zipWith(Observable.range(1, 4),
                                (throwable, attempt) -> attempt)
                        .flatMap(attempt -> {
                            // Attempts are numbered 1 to 4 by zipWith; after failure 1 the stream
                            // waits 1 s and after failure 2 it waits 2 s before resubscribing, and
                            // from attempt 3 the timer branch is no longer used.
                            return attempt.intValue() < 3 ?
                                    Observable.timer(attempt.intValue(), TimeUnit.SECONDS)
                                    : attempts.flatMap(Observable::error)
                                    .flatMap(q -> Observable.just(10));
                        }))
                .subscribeOn(Schedulers.io())
                .subscribe(it -> onMarkerShown(position, it),
                        throwable -> {
                            // A failure is only logged, so no new marker is shown and routeMarker
                            // keeps the reference to the marker that was already removed.
                            Log.e(DeliveryManLocationFragment.class.getSimpleName(), "showLocation " + throwable.getMessage());
                            throwable.printStackTrace();
                        }));
    }

    /**
     * The three mode handlers only ask the presenter to change the type; the buttons change state
     * later, when the presenter calls setRouteType.
     */
    @OnClick(R.id.ll_cycling)
    void cyclingMode() {
        getPresenter().changeRouteType(RouteType.BICYCLING);
    }

    @OnClick(R.id.ll_driving)
    void drivingMode() {
        getPresenter().changeRouteType(RouteType.DRIVING);
    }

    @OnClick(R.id.ll_walking)
    void walkingMode() {
        getPresenter().changeRouteType(RouteType.WALKING);
    }

    @Override
    public void setRouteType(RouteType type) {
        // A null type, or one not handled below, leaves all three buttons disabled.
        disableModeButtons();
        if (type != null) {
            switch (type) {
                case DRIVING:
                    cfbDriving.setCustomEnabled(true);
                    break;
                case WALKING:
                    cfbWalking.setCustomEnabled(true);
                    break;
                case BICYCLING:
                    cfbCycling.setCustomEnabled(true);
            }
        }
    }

    @Override
    public void drawRoute(List<LatLng> list) {
        this.routePoints = list;
        // At least two points are needed for separate start and end markers, so a list with one
        // point is stored but not drawn.
        if (map != null && list != null && list.size() > 1) {
            clearRoute();
            // map.clear also removes every marker, including the one from showLocation, which is
            // why the endpoint markers are added again below.
            map.clear();
            // The wider outer line is drawn first and the narrower inner line on top, leaving a
            // border of (20 − 12) / 2 = 4 pixels on each side.
            addRoutePolyline(this.routePoints, 20, R.color.color_route_outer);
            addRoutePolyline(this.routePoints, 12, R.color.color_route_inner);
            // The first point is treated as the start and marked with the pharmacy icon, and the
            // last point is marked with the pin icon.
            map.addMarker(new MarkerOptions().position(this.routePoints.get(0)).icon(BitmapDescriptorFactory.fromResource(getPharmacyIcon())));
            map.addMarker(new MarkerOptions().position(this.routePoints.get(this.routePoints.size() - 1)).icon(BitmapDescriptorFactory.fromResource(getPinIcon())));
            zoomToRoute();
        }
    }

    private void zoomToRoute() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < routePoints.size(); i++) {
            builder.include(routePoints.get(i));
        }

        LatLngBounds bounds = builder.build();
        // The bounds are used only for their center, and the zoom stays at 12 however long the
        // route is.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.getCenter(), 12));
    }

    @Override
    public void clearRoute() {
        if (map != null) {
            // Each handle is removed from the map and then the list is emptied; the else branch
            // keeps the list non-null for addRoutePolyline, and without a map nothing is done.
            if (routePolylines != null) {//Clear all polylines
                for (int i = 0; i < routePolylines.size(); i++) {
                    routePolylines.get(i).remove();
                }
                routePolylines.clear();
            } else {
                routePolylines = new ArrayList<>();
            }
        }
    }

    @Override
    public void setMyLocationEnabled(boolean isMyLocationEnabled) {
        // GONE rather than INVISIBLE, so the hidden mode row takes up no layout space.
        llModes.setVisibility(isMyLocationEnabled ? View.VISIBLE : View.GONE);
    }
}
