/*
 * Holds the state of a route preview: enabled and confirmed flags, a collect type, and optional
 * self-collect and delivery coordinates. The collect type decides which stored point getLocation
 * returns and which one getAlternateLocation returns. getRouteDestination and
 * getDeliveryDestination always return the delivery point. The class is Parcelable, and the parcel
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.fenmetor.livia.model.help;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.fenmetor.livia.constants.SelfCollectType;

public class RoutePreviewDTO implements Parcelable {
    private boolean enabled;
    private boolean confirmed;
    /**
     * Defaults to self-collect, so getLocation returns the self-collect point until setCollectType
     * is called. If it is set to null, the switches in getLocation and getAlternateLocation throw
     * NullPointerException.
     */
    private SelfCollectType collectType = SelfCollectType.SELF_COLLECT;
    private Double selfCollectLatitude;
    private Double selfCollectLongitude;
    private Double deliveryLatitude;
    private Double deliveryLongitude;

    public RoutePreviewDTO() {

    }

    public RoutePreviewDTO(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public LatLng getRouteDestination() {
        return getDeliveryLocation();
    }

    /**
     * Self-collect gives the self-collect point and delivery gives the delivery point; the result
     * is null when that point's coordinates are unset. The default branch returns null for any
     * other constant.
     */
    public LatLng getLocation() {
        switch (collectType) {
            case SELF_COLLECT:
                return getSelfCollectLocation();
            case DELIVERY:
                return getDeliveryLocation();
            default:
                return null;
        }
    }

    public LatLng getDeliveryDestination() {
        return getDeliveryLocation();
    }

    /**
     * Builds a new LatLng on each call, and only when both coordinates are set; a point with just
     * one coordinate reads as null.
     */
    public LatLng getDeliveryLocation() {
        return deliveryLatitude != null && deliveryLongitude != null ? new LatLng(deliveryLatitude, deliveryLongitude) : null;
    }

    public LatLng getSelfCollectLocation() {
        return selfCollectLatitude != null && selfCollectLongitude != null ? new LatLng(selfCollectLatitude, selfCollectLongitude) : null;
    }

    /**
     * Mirrors getLocation and returns the other option's point; for example, the delivery type
     * yields the self-collect point.
     */
    public LatLng getAlternateLocation() {
        switch (collectType) {
            case SELF_COLLECT:
                return getDeliveryLocation();
            case DELIVERY:
                return getSelfCollectLocation();
            default:
                return null;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /**
     * Latitude and longitude are replaced together, and passing two nulls clears the point.
     */
    public void setDeliveryLocation(Double latitude, Double longitude) {
        deliveryLatitude = latitude;
        deliveryLongitude = longitude;
    }

    public void setSelfCollectLocation(Double latitude, Double longitude) {
        selfCollectLatitude = latitude;
        selfCollectLongitude = longitude;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setCollectType(SelfCollectType collectType) {
        this.collectType = collectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.confirmed ? (byte) 1 : (byte) 0);
        // -1 marks a null collect type; otherwise the enum ordinal is written, so writer and
        // reader must use the same SelfCollectType constant order.
        dest.writeInt(this.collectType == null ? -1 : this.collectType.ordinal());
        // writeValue tags each Double with its type, so a null coordinate survives the round trip
        // as null.
        dest.writeValue(this.selfCollectLatitude);
        dest.writeValue(this.selfCollectLongitude);
        dest.writeValue(this.deliveryLatitude);
        dest.writeValue(this.deliveryLongitude);
    }

    protected RoutePreviewDTO(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.confirmed = in.readByte() != 0;
        int tmpCollectType = in.readInt();
        // Reverses the -1 marker; values()[n] maps the ordinal back to its constant.
        this.collectType = tmpCollectType == -1 ? null : SelfCollectType.values()[tmpCollectType];
        this.selfCollectLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.selfCollectLongitude = (Double) in.readValue(Double.class.getClassLoader());
        this.deliveryLatitude = (Double) in.readValue(Double.class.getClassLoader());
        this.deliveryLongitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android calls createFromParcel to rebuild an instance from the fields written above, and
     * newArray to create typed arrays.
     */
    public static final Parcelable.Creator<RoutePreviewDTO> CREATOR = new Parcelable.Creator<RoutePreviewDTO>() {
        @Override
        public RoutePreviewDTO createFromParcel(Parcel source) {
            return new RoutePreviewDTO(source);
        }

        @Override
        public RoutePreviewDTO[] newArray(int size) {
            return new RoutePreviewDTO[size];
        }
    };
}
