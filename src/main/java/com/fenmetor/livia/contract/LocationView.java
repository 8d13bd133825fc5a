/*
 * Adds to BaseView a call that shows a LatLng location.
 */
package com.fenmetor.livia.contract;

import com.google.android.gms.maps.model.LatLng;

public interface LocationView extends BaseView {
    void showLocation(LatLng location);
}
