/*
 * Adds a temporary_tokens string to the social-network link body; Gson also writes the inherited
 * user_role, phone_id and social_network keys, so the JSON carries all four.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SocialNetworkType;

public class GetSocialNetworkProfileBody extends GetSocialNetworkLinkBody {

    @Expose
    @SerializedName("temporary_tokens")
    private String temporaryTokens;

    public GetSocialNetworkProfileBody(
            String phoneId,
            SocialNetworkType socialNetwork,
            String temporaryTokens) {
        super(phoneId, socialNetwork);
        this.temporaryTokens = temporaryTokens;
    }

}
