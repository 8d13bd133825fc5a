// Stand-in for ExoMedia (com.devbrackets.android:exomedia), which is not on the class path: told
// when the video controls are shown or hidden.
package com.devbrackets.android.exomedia.listener;

public interface VideoControlsVisibilityListener {
    void onControlsShown();

    void onControlsHidden();
}
