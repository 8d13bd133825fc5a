/*
 * Extends CountryPhoneView with opening a SocialNetworkLinkDTO's links and connecting through a
 * Google Play services GoogleApiClient.
 */
package com.fenmetor.livia.mvp.view.phone;

import com.google.android.gms.common.api.GoogleApiClient;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;

public interface SocialLoginView extends CountryPhoneView {

    void openSocialLink(SocialNetworkLinkDTO socialLink);

    void connectGoogle(GoogleApiClient googleApiClient);

}
