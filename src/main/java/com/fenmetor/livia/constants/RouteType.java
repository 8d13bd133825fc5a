/*
 * Holds the three travel modes as the lowercase strings passed to a route request as its mode
 * value.
 */
package com.fenmetor.livia.constants;

public enum RouteType {
    WALKING("walking"),
    DRIVING("driving"),
    BICYCLING("bicycling");

    private String mNameForGoogleApi;

    RouteType(String name) {
        mNameForGoogleApi = name;
    }

    public String getNameForGoogleApi() {
        return mNameForGoogleApi;
    }
}
