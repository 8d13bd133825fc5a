/*
 * Throwable with a fixed message. getMessageResId returns the same string resource id for every
 * instance, for display.
 */
package com.fenmetor.livia.model.google_routes;

import com.antalika.pharmacy.R;

/**
 * Raised when the directions service answers without a usable route.
 */
public class GoogleRouteError extends Throwable {

    public GoogleRouteError() {
        super("No route found");
    }

    public int getMessageResId() {
        return R.string.error_geocode;
    }
}
