/*
 * Mutable Gson model with a banner_id string and a banner_screen integer, both null until set and
 * omitted while null under Gson's defaults.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class TrackBannerRequestModel extends BaseDTO {

    @SerializedName("banner_id")
    @Expose
    private String bannerId;

    @SerializedName("banner_screen")
    @Expose
    private Integer bannerScreen;

    public String getBannerId() {
        return bannerId;
    }

    public Integer getBannerScreen() {
        return bannerScreen;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerScreen(Integer bannerScreen) {
        this.bannerScreen = bannerScreen;
    }
}
