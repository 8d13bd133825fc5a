/*
 * Retrofit interface with one GET on "json", relative to its base URL. The four arguments become
 * query parameters, and the reply arrives as an RxJava Observable of GoogleRoute.
 */
package com.fenmetor.livia.model.google_routes;

import com.fenmetor.livia.model.google_routes.models.GoogleRoute;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Google Directions API, relative to the directions base URL (by default
 * https://maps.googleapis.com/maps/api/directions/). origin and destination are "lat,lng" strings;
 * mode is driving, walking, ...
 */
public interface IGoogleRoutesApi {

    /**
     * Retrofit leaves out any query parameter whose value is null. A null key, for example, sends
     * no key parameter at all.
     */
    @GET("json")
    Observable<GoogleRoute> getGoogleRoute(@Query("mode") String mode,
                                           @Query("origin") String origin,
                                           @Query("destination") String destination,
                                           @Query("key") String key);
}
