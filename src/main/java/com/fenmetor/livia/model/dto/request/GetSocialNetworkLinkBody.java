/*
 * Holds a phone id and a social network for a Gson request body, stamped with the app's current
 * user role when the object is built.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.SocialNetworkType;

public class GetSocialNetworkLinkBody {

    /**
     * AppConfig.currentType is read and unboxed at construction, so it must be non-null then, and
     * later changes to it do not reach an existing body.
     */
    @Expose
    @SerializedName("user_role")
    private int userRole = AppConfig.currentType;

    @Expose
    @SerializedName("phone_id")
    private String phoneId;

    @Expose
    @SerializedName("social_network")
    private SocialNetworkType socialNetwork;

    public GetSocialNetworkLinkBody(String phoneId, SocialNetworkType socialNetwork) {
        this.phoneId = phoneId;
        this.socialNetwork = socialNetwork;
    }

}
