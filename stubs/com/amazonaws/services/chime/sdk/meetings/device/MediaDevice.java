// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.device;

/** An audio or video device; two devices with the same label and type are equal. */
public class MediaDevice {
    private final String label;
    private final MediaDeviceType type;

    public MediaDevice(String label, MediaDeviceType type) {
        this.label = label;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public MediaDeviceType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaDevice && ((MediaDevice) o).label.equals(label) && ((MediaDevice) o).type == type;
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + type.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
