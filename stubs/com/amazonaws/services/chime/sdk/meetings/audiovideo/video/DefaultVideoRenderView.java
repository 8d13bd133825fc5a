// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The SDK's render view; the stand-in receives no frames, so it stays blank. */
public class DefaultVideoRenderView extends SurfaceView implements VideoRenderView {
    private boolean mirror;
    private boolean hardwareScaling = true;
    private VideoScalingType scalingType = VideoScalingType.AspectFill;

    public DefaultVideoRenderView(Context context) {
        super(context);
    }

    public DefaultVideoRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setHardwareScaling(boolean hardwareScaling) {
        this.hardwareScaling = hardwareScaling;
    }

    public void setScalingType(VideoScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /**
     * Frames are dropped, so the stored mirror and scaling settings never take effect as they do
     * in the SDK.
     */
    @Override
    public void onVideoFrameReceived(VideoFrame frame) {
    }
}
