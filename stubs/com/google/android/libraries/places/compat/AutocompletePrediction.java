// Stand-in for Places compat (com.google.android.libraries.places:places-compat): one autocomplete
// suggestion. Matches are not highlighted, so the style argument is ignored.
package com.google.android.libraries.places.compat;

import android.text.style.CharacterStyle;

public class AutocompletePrediction {
    private final Place place;

    AutocompletePrediction(Place place) {
        this.place = place;
    }

    public String getPlaceId() {
        return place.getId();
    }

    public CharSequence getPrimaryText(CharacterStyle matchStyle) {
        return place.getName();
    }

    public CharSequence getSecondaryText(CharacterStyle matchStyle) {
        return place.getAddress();
    }
}
