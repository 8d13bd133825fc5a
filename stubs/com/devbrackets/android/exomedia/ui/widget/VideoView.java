// Stand-in for ExoMedia's VideoView (com.devbrackets.android:exomedia), which is not on the class
// path: the platform VideoView with VideoControls attached.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends android.widget.VideoView {
    private final VideoControls videoControls;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoControls = new VideoControls(context);
        setMediaController(videoControls);
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }

    public void release() {
        stopPlayback();
    }
}
