package com.fenmetor.livia.utils;

import android.gesture.Gesture;
import android.gesture.GestureOverlayView;

/**
 * Ignores every performed gesture.
 */
public class EmptyGestureListener implements GestureOverlayView.OnGesturePerformedListener {
    @Override
    public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {

    }
}
