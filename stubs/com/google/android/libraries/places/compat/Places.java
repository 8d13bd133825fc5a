// Stand-in for Places compat (com.google.android.libraries.places:places-compat), which no
// registry serves: the entry point that hands out a GeoDataClient.
package com.google.android.libraries.places.compat;

import android.content.Context;

public class Places {
    /**
     * The context goes unused here.
     */
    public static GeoDataClient getGeoDataClient(Context context) {
        return new GeoDataClient();
    }
}
