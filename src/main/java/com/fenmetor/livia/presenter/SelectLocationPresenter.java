/*
 * Turns map coordinates into an address and returns both to the caller through an Intent.
 * Coordinates arrive through showCoordinates, which calls resolveAddress. resolveAddress pairs
 * them into a LatLng and asks the inherited currentHelper for the address. On the UI thread it
 * passes the resulting Intent to the view's openIntent. showCurrentLocation and showPlaceDetails
 * do nothing in this presenter.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.IntentView;
import com.fenmetor.livia.model.dto.Body;
import com.fenmetor.livia.presenter.abstracts.BaseSelectLocationPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SelectLocationPresenter extends BaseSelectLocationPresenter {

    private IntentView view;


    public SelectLocationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected BaseFragment getFragment() {
        // The view must also be a BaseFragment, or this cast throws ClassCastException.
        return ((BaseFragment) view).getFragment();
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (IntentView) view;
    }

    @Override
    public void showCoordinates(double latitude, double longitude) {
        // Each coordinate update starts a fresh address lookup.
        resolveAddress(latitude, longitude);
    }


    /**
     * showLoadingIndicator runs before the lookup. On success, readers get the values under KEY_LATITUDE,
     * KEY_LONGITUDE and KEY_ADDRESS. On failure, the view is dismissed and the error message is
     * shown as title text.
     */
    public void resolveAddress(Double latitude, Double longitude) {
        view.showLoadingIndicator();
        // zip of two single values produces exactly one LatLng, so each call runs one address
        // lookup.
        Subscription resolveAddress = Observable.zip(
                Observable.just(latitude),
                Observable.just(longitude),
                LatLng::new)
                .flatMap(this::fetchAddress)
                .observeOn(mUIThread)
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String address) {
                        Intent intent = new Intent();
                        // The Double arguments from the call are stored here, not the LatLng
                        // fields.
                        intent.putExtra("KEY_LATITUDE", latitude);
                        intent.putExtra("KEY_LONGITUDE", longitude);
                        intent.putExtra("KEY_ADDRESS", address);
                        view.openIntent(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the indicator is hidden and the raw exception message is
                        // shown, and that message can be null.
                        view.hideLoadingIndicator();
                        throwable.printStackTrace();
                        view.showSnackbarMessage(throwable.getMessage());
                    }
                });
        addSubscription(resolveAddress);

    }

    private Observable<String> fetchAddress(LatLng latLng) {
        return currentHelper.getAddress(latLng);
    }

    /**
     * Empty; this presenter does not react to a current-location request.
     */
    @Override
    public void showCurrentLocation() {

    }

    /**
     * Empty; place details are not handled by this presenter.
     */
    @Override
    public void showPlaceDetails(Body placeBody) {

    }
}
