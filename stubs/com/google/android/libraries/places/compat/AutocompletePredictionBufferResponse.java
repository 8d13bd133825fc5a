// Stand-in for Places compat (com.google.android.libraries.places:places-compat): the buffer of
// autocomplete suggestions.
package com.google.android.libraries.places.compat;

import java.util.List;

public class AutocompletePredictionBufferResponse {
    private final List<AutocompletePrediction> predictions;

    AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    public int getCount() {
        return predictions.size();
    }

    public AutocompletePrediction get(int position) {
        return predictions.get(position);
    }

    /**
     * Empty: unlike the real buffer, nothing is freed here.
     */
    public void release() {
    }
}
