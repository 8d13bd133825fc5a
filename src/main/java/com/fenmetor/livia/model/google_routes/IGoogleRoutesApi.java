package com.fenmetor.livia.model.google_routes;

import com.fenmetor.livia.model.google_routes.models.GoogleRoute;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Google Directions API. origin and destination are "lat,lng" strings; mode is driving, walking, ...
 */
public interface IGoogleRoutesApi {

    @GET("https://maps.googleapis.com/maps/api/directions/json")
    Observable<GoogleRoute> getGoogleRoute(@Query("mode") String mode,
                                           @Query("origin") String origin,
                                           @Query("destination") String destination,
                                           @Query("key") String key);
}
