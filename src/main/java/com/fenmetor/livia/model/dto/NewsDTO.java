/*
 * Plain holder for a news entry (message, image URL, update-button flag, HTML message, link) that
 * passes between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.fenmetor.livia.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class NewsDTO implements Parcelable {

    private String message;
    private String imageUrl;
    private Boolean showUpdateAppButton;
    private String htmlMessage;
    private String newsLink;

    public NewsDTO(){

    }

    public String getHtmlMessage() {
        return htmlMessage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getNewsLink() {
        return newsLink;
    }

    public Boolean getShowUpdateAppButton() {
        return showUpdateAppButton;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in NewsDTO(Parcel), so adding or reordering a field
        // means changing both. writeValue is used for the Boolean so that a null flag survives the
        // round trip.
        dest.writeString(this.message);
        dest.writeString(this.imageUrl);
        dest.writeValue(this.showUpdateAppButton);
        dest.writeString(this.htmlMessage);
        dest.writeString(this.newsLink);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    public NewsDTO(String message, String imageUrl, Boolean showUpdateAppButton, String htmlMessage, String newsLink) {
        this.message = message;
        this.imageUrl = imageUrl;
        this.showUpdateAppButton = showUpdateAppButton;
        this.htmlMessage = htmlMessage;
        this.newsLink = newsLink;
    }

    protected NewsDTO(Parcel in) {
        this.message = in.readString();
        this.imageUrl = in.readString();
        // readValue with Boolean's class loader returns the boxed value or null, which mirrors
        // writeValue.
        this.showUpdateAppButton = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.htmlMessage = in.readString();
        this.newsLink = in.readString();
    }

    /**
     * Android uses this to recreate instances, and each one is read through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NewsDTO> CREATOR = new Parcelable.Creator<NewsDTO>() {
        @Override
        public NewsDTO createFromParcel(Parcel source) {
            return new NewsDTO(source);
        }

        @Override
        public NewsDTO[] newArray(int size) {
            return new NewsDTO[size];
        }
    };
}
