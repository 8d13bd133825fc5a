// Part of the Places compat stand-in (com.google.android.libraries.places:places-compat): the small
// list of places that its autocomplete searches and its place details come from.
package com.google.android.libraries.places.compat;

final class PlaceList {
    /**
     * Ids here are short slugs rather than Google place IDs, so a place ID from the real service
     * finds nothing in getPlaceById.
     */
    static final Place[] PLACES = {
            new Place("ke-nairobi-cbd", "Nairobi CBD", "Moi Avenue, Nairobi, Kenya", "KE", -1.2841, 36.8233),
            new Place("ke-westlands", "Westlands", "Waiyaki Way, Westlands, Nairobi, Kenya", "KE", -1.2676, 36.8108),
            new Place("ke-kilimani", "Kilimani", "Argwings Kodhek Road, Kilimani, Nairobi, Kenya", "KE", -1.2921, 36.7856),
            new Place("ke-karen", "Karen", "Karen Road, Karen, Nairobi, Kenya", "KE", -1.3197, 36.7073),
            new Place("ke-upper-hill", "Upper Hill", "Hospital Road, Upper Hill, Nairobi, Kenya", "KE", -1.3005, 36.8137),
            new Place("ke-mombasa", "Mombasa Old Town", "Old Town, Mombasa, Kenya", "KE", -4.0622, 39.6795),
            new Place("ke-kisumu", "Kisumu", "Oginga Odinga Street, Kisumu, Kenya", "KE", -0.0917, 34.7680),
            new Place("ke-nakuru", "Nakuru", "Kenyatta Avenue, Nakuru, Kenya", "KE", -0.3031, 36.0800),
            new Place("ke-eldoret", "Eldoret", "Uganda Road, Eldoret, Kenya", "KE", 0.5143, 35.2698),
            new Place("ug-kampala", "Kampala", "Kampala Road, Kampala, Uganda", "UG", 0.3136, 32.5811),
            new Place("tz-dar", "Dar es Salaam", "Samora Avenue, Dar es Salaam, Tanzania", "TZ", -6.8161, 39.2803),
            new Place("ng-lagos", "Lagos Island", "Broad Street, Lagos, Nigeria", "NG", 6.4541, 3.3947),
    };

    private PlaceList() {
    }
}
