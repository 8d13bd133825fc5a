/*
 * Gson response carrying the parts of a social login: the auth link, an error URL, the final
 * redirect link, the network type and temporary tokens. It has getters only, so its fields are set
 * by Gson or by Java deserialization.
 */
package com.fenmetor.livia.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SocialNetworkType;
import com.fenmetor.livia.model.dto.BaseDTO;

import java.io.Serializable;

public class SocialNetworkLinkDTO extends BaseDTO implements Serializable {

    /**
     * Fixed at 0L; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 0L;

    @SerializedName("social_auth_link")
    @Expose
    private String socialAuthLink;

    @SerializedName("error_url")
    @Expose
    private String errorUrl;

    @SerializedName("redirect_link")
    @Expose
    private String finalRedirectLink;

    /**
     * Gson's default enum handling leaves this null when the JSON value matches no
     * SocialNetworkType constant.
     */
    @SerializedName("social_network")
    @Expose
    private SocialNetworkType socialNetwork;

    @SerializedName("temporary_tokens")
    @Expose
    private String temporaryTokens;


    public String getErrorUrl() {
        return errorUrl;
    }


    public String getFinalRedirectLink() {
        return finalRedirectLink;
    }

    public String getSocialAuthLink() {
        return socialAuthLink;
    }

    public SocialNetworkType getSocialNetwork() {
        return socialNetwork;
    }

    public String getTemporaryTokens() {
        return temporaryTokens;
    }


}
