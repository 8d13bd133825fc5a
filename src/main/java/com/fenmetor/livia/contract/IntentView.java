/*
 * Adds openIntent to PlacesView, which in turn brings in LocationView and BaseView.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

public interface IntentView extends PlacesView {
    void openIntent(Intent intent);
}
