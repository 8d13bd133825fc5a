/*
 * Base fragment for a profile screen showing avatar, name, status, phone and email above a small
 * static map. Subclasses supply the presenter; taps on the map card, the map, the phone card and
 * the email card go to it, while the ClinicInfoView show methods fill the views. Views are bound
 * in onViewInflated, route data is read from the arguments before the base view setup, and
 * showLocation replaces the marker asynchronously.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ClinicInfoView;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.abstracts.BaseShareablePresenter;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.StringUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseProfileWithSmallMapFragment extends BaseMapFragment implements ClinicInfoView {

    @BindView(R.id.iv_profile_info_photo)
    protected ImageView mAvatarImageView;
    @BindView(R.id.tv_profile_info_name)
    TextView mNameTextView;
    @BindView(R.id.tv_profile_info_status)
    TextView mStatusTextView;
    @BindView(R.id.tv_profile_info_phone)
    protected TextView mPhoneTextView;
    @BindView(R.id.tv_profile_info_email)
    TextView mEmailTextView;
    @BindView(R.id.cv_profile_info_email)
    View mEmailRootView;
    @BindView(R.id.cv_profile_info_map)
    protected CardView mCardViewMap;
    @BindView(R.id.sv_profile_info_root)
    View mRootView;
    /**
     * Route data from the arguments; readRouteData fills it only while it is still null, so a
     * value set earlier by a subclass is kept.
     */
    protected RoutePreviewDTO routePreview;
    /**
     * The marker from the last successful showLocation, removed at the start of the next call.
     */
    protected Marker currentMarker;

    @Override
    protected abstract BaseShareablePresenter getPresenter();

    /**
     * Both location display and gestures are off, which keeps the small map static.
     */
    @Override
    protected boolean isMyLocationEnabled() {
        return false;
    }

    @Override
    protected boolean isGesturesEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 26 goes to the presenter with the grant results; any other code falls
        // through to the base fragment.
        if (requestCode == 26) {
            getPresenter().onPermissionsResult(requestCode, grantResults);
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Runs before super.onViewCreated, so routePreview is already set when the base class's
        // view setup runs.
        readRouteData();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        showActionBarShadow();
        showHomeButton();
        setActionBarColor(R.color.color_primary);

    }

    @OnClick(R.id.cv_profile_info_map)
    void openMap() {
        getPresenter().onActionClicked();
    }

    @OnClick(R.id.cv_profile_info_phone)
    void callByPhone() {
        getPresenter().callContactPhone();
    }

    /**
     * A tap on the map and a tap on its card both trigger the same presenter action.
     */
    @Override
    protected void onMapClicked(LatLng location) {
        getPresenter().onActionClicked();
    }

    @Override
    public void showLocation(LatLng location) {
        // The old marker is removed right away; the new one becomes currentMarker only after it
        // has been added on the main thread, so a failed add leaves no marker.
        if (currentMarker != null) {
            currentMarker.remove();
        }
        // Adds the marker on the main thread, retrying with a growing delay before giving up
        Subscription pharmacyMarkerSubscription = Observable.just(location)
                .map(latLng -> new MarkerOptions().position(latLng))
                .map(this::withMarkerIcon)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::addMarker)
                .retryWhen(observable -> observable.zipWith(Observable.range(1, 4), (throwable, attempt) -> attempt)
                    .flatMap(e -> e < 3 ? Observable.timer(e, TimeUnit.SECONDS) : observable.flatMap(Observable::error).flatMap(error -> Observable.just(10))))
                .subscribeOn(Schedulers.io())
                .subscribe(marker -> onMarkerAdded(location, marker), Throwable::printStackTrace);
        // Options and icon are built on an io thread and the marker is added on the main thread.
        // On failure, each error is paired with attempts 1 to 4 and only attempts below 3 get a
        // timer, so the chain re-runs after 1 s and then after 2 s.
        addSubscription(pharmacyMarkerSubscription);
    }

    private MarkerOptions withMarkerIcon(MarkerOptions mo) {
        return mo.icon(BitmapDescriptorFactory.fromResource(getLauncherIcon()));
    }

    private Marker addMarker(MarkerOptions markerOptions) {
        return map.addMarker(markerOptions);
    }

    /**
     * Runs on the main thread once the marker exists; only then is the base showLocation called,
     * and a null adapter restores the map's default info windows.
     */
    private void onMarkerAdded(LatLng location, Marker marker) {
        currentMarker = marker;
        super.showLocation(location);
        map.setInfoWindowAdapter(null);
    }

    @Override
    public void showName(String name) {
        mNameTextView.setText(name);
    }

    @Override
    public void showUserStatus(String status) {
        mStatusTextView.setText(status);
    }

    @Override
    public void showAvatar(String avatarUrl) {
        ImageLoader.loadTintedCircularImage(getContext(), mAvatarImageView, avatarUrl, R.color.color_gray_light);
    }

    @Override
    public void showPhoneNumber(String phone) {
        // A null or empty phone clears the text; otherwise the number, for example "555", is
        // substituted into the phone_code string.
        mPhoneTextView.setText(!TextUtils.isEmpty(phone) ? getString(R.string.phone_code, phone) : "");
    }

    @OnClick(R.id.cv_profile_info_email)
    void sendEmail() {
        getPresenter().emailContact();
    }

    @Override
    public void showEmail(String email) {
        // A blank email hides the whole email card so that it takes no space; otherwise the text
        // is set before the card is shown.
        if (StringUtils.isBlank(email)) {
            mEmailRootView.setVisibility(View.GONE);
        } else {
            mEmailTextView.setText(email);
            mEmailRootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMap() {
        mRootView.setVisibility(View.VISIBLE);
    }


    /**
     * Requires the fragment to have arguments, since getArguments() is dereferenced; a missing key
     * leaves routePreview null.
     */
    protected void readRouteData() {
        if (routePreview == null) {
            routePreview = getArguments().getParcelable("KEY_ROUTE_DATA");
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binds the @BindView fields and @OnClick handlers after the base inflation; until then
        // those fields are null.
        ButterKnife.bind(this, view);
    }
}
