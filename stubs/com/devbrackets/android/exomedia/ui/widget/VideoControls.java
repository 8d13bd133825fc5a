// Stand-in for ExoMedia (com.devbrackets.android:exomedia): the player controls, here the
// platform MediaController, which reports when it is shown or hidden.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.widget.MediaController;

import com.devbrackets.android.exomedia.listener.VideoControlsVisibilityListener;

public class VideoControls extends MediaController {
    private VideoControlsVisibilityListener visibilityListener;

    public VideoControls(Context context) {
        super(context);
    }

    public void setVisibilityListener(VideoControlsVisibilityListener visibilityListener) {
        this.visibilityListener = visibilityListener;
    }

    @Override
    public void show(int timeout) {
        super.show(timeout);
        if (visibilityListener != null) {
            visibilityListener.onControlsShown();
        }
    }

    @Override
    public void hide() {
        super.hide();
        if (visibilityListener != null) {
            visibilityListener.onControlsHidden();
        }
    }
}
