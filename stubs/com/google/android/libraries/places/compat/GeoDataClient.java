// Stand-in for Places compat (com.google.android.libraries.places:places-compat): autocomplete and
// place details, answered from the small place list in PlaceList instead of Google's servers.
package com.google.android.libraries.places.compat;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeoDataClient {

    /** Places whose name or address contains the query (ignoring case), within the filter's country. */
    public Task<AutocompletePredictionBufferResponse> getAutocompletePredictions(String query, LatLngBounds bounds,
                                                                                 AutocompleteFilter filter) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : PlaceList.PLACES) {
            boolean countryMatches = filter == null || filter.getCountry() == null
                    || filter.getCountry().equalsIgnoreCase(place.getCountry());
            boolean textMatches = place.getName().toString().toLowerCase(Locale.ROOT).contains(needle)
                    || place.getAddress().toString().toLowerCase(Locale.ROOT).contains(needle);
            // Places outside the bounds are dropped, whereas Google's service only uses bounds to
            // bias results.
            if (countryMatches && textMatches && (bounds == null || bounds.contains(place.getLatLng()))) {
                predictions.add(new AutocompletePrediction(place));
            }
        }
        // The task is already complete when returned and never fails, unlike the real network
        // call.
        return Tasks.forResult(new AutocompletePredictionBufferResponse(predictions));
    }

    /** The listed places with these ids, in the order asked for; unknown ids are left out. */
    public Task<PlaceBufferResponse> getPlaceById(String... placeIds) {
        List<Place> found = new ArrayList<>();
        for (String id : placeIds) {
            for (Place place : PlaceList.PLACES) {
                if (place.getId().equals(id)) {
                    found.add(place);
                }
            }
        }
        return Tasks.forResult(new PlaceBufferResponse(found));
    }
}
