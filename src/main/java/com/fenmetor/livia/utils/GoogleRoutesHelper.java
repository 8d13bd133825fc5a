/*
 * Fetches a route between two points from the routes API and reduces it to a list of points with a
 * total distance and duration. getRoute sends the travel mode name, both coordinates as "lat,lng"
 * text and the map key from resources. It turns an invalid response into a GoogleRouteError and
 * maps a valid one through routeMapper. The request is subscribed on the injected IO scheduler.
 */
package com.fenmetor.livia.utils;

import android.content.Context;

import com.antalika.pharmacy.R;
import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.RouteType;
import com.fenmetor.livia.model.google_routes.GoogleRouteError;
import com.fenmetor.livia.model.google_routes.IGoogleRoutesApi;
import com.fenmetor.livia.model.google_routes.models.GoogleRoute;
import com.fenmetor.livia.model.google_routes.models.Leg;
import com.fenmetor.livia.model.google_routes.models.MyRouteModel;
import com.fenmetor.livia.model.google_routes.models.Step;
import com.fenmetor.livia.utils.events.RouteProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;

public class GoogleRoutesHelper implements RouteProvider {

    Scheduler mIOThread;

    Context mContext;

    IGoogleRoutesApi mIGoogleRoutesApi;

    public GoogleRoutesHelper() {
        BaseApplication.getAppComponent().injectGoogleRoutesHelper(this);
    }

    /**
     * Uses Java's default text for doubles. For example, latitude 52.5 and longitude 13.4 give
     * "52.5,13.4".
     */
    private String formatLatLng(LatLng latLng) {
        return String.valueOf(latLng.latitude + "," + latLng.longitude);
    }

    @Override
    public Observable<MyRouteModel> getRoute(RouteType routeType, LatLng origin, LatLng destination) {
        return mIGoogleRoutesApi.getGoogleRoute(routeType.getNameForGoogleApi(),
                formatLatLng(origin),
                formatLatLng(destination),
                mContext.getString(R.string.google_map_key))
                .flatMap(googleRoute -> {
                    // An invalid response becomes an error, so subscribers get onError instead of
                    // an empty model.
                    if (googleRoute.isValid()) {
                        return Observable.just(googleRoute);
                    } else {
                        return Observable.error(new GoogleRouteError());
                    }
                })
                .map(routeMapper)
                .subscribeOn(mIOThread);
    }

    /**
     * Reads only the first route. It adds up each leg's distance and duration values, skipping any
     * that are missing, and joins every step's decoded polyline in leg and step order. For
     * example, legs with distances 1200 and 800 and durations 300 and 150 give a distance of 2000
     * and a duration of 450.
     */
    private Func1<GoogleRoute, MyRouteModel> routeMapper = googleRoute -> {
        MyRouteModel myRouteModel = new MyRouteModel();

        List<LatLng> routePoints = new ArrayList<>();
        int distance = 0;
        int duration = 0;

        for (int i = 0; i < googleRoute.getRoutes().get(0).getLegs().size(); i++) {
            Leg leg = googleRoute.getRoutes().get(0).getLegs().get(i);

            if (leg.getDistance() != null && leg.getDistance().getValue() != null) {
                distance = distance + leg.getDistance().getValue();
            }
            if (leg.getDuration() != null
                    && leg.getDuration().getValue() != null) {
                duration = duration + leg.getDuration().getValue();
            }

            for (int j = 0; j < leg.getSteps().size(); j++) {
                Step step = leg.getSteps().get(j);
                // Decode the step's encoded polyline into points
                routePoints.addAll(com.google.maps.android.PolyUtil.decode(step.getPolyline().getPoints()));
            }
        }
        myRouteModel.setPoints(routePoints);
        myRouteModel.setDistance(distance);
        myRouteModel.setDuration(duration);

        return myRouteModel;
    };
}
