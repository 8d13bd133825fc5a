/*
 * Drives sign-in with a social network inside a web page shown by a WebLinkView. setLink stores
 * the link data first. Attaching the view then loads the network's authorization page, or goes
 * back if there is no link or no page address. The view reports each URL change. Reaching the
 * final redirect requests the profile using the device id and temporary tokens, and the loaded
 * profile is handed back to the view inside an Intent. Reaching the error URL goes back instead.
 * If setLink runs after setView, the page decision has already been made with a null link.
 */
package com.fenmetor.livia.presenter.login;

import android.content.Intent;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.mvp.view.phone.WebLinkView;
import com.fenmetor.livia.model.SocialNetworkLinkDTO;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.model.dto.request.GetSocialNetworkProfileBody;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.utils.DeviceUtils;

public class SocialNetworkAuthPresenter extends BaseDataPresenter {
    private WebLinkView view;
    private SocialNetworkLinkDTO link;

    public SocialNetworkAuthPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    // Requests the social network profile after the final redirect
    private void loadSocialProfile() {
        // Without a link nothing is requested and no loading indicator is shown. Failures of the
        // request are passed to this presenter as the error callback.
        if (link != null) {
            view.showLoadingIndicator();
            addSubscription(mDataRepository.getSocialNetworkProfile(new GetSocialNetworkProfileBody(DeviceUtils.getDeviceId(mContext), link.getSocialNetwork(),link.getTemporaryTokens()))
                    .observeOn(mUIThread)
                    .subscribe(dto -> onProfileLoaded(dto), this));
        }
    }

    /**
     * Hides the indicator shown when the request started, then returns the profile under the
     * KEY_SOCIAL_NETWORK_PROFILE extra; any reader of the intent must use the same key.
     */
    private void onProfileLoaded(SocialNetworksProfileDTO dto) {
        view.hideLoadingIndicator();

        Intent intent = new Intent();
        intent.putExtra("KEY_SOCIAL_NETWORK_PROFILE", dto);
        view.openIntent(intent);
    }

    // Load authorization link
    private void loadAuthPage() {
        if (link != null && !TextUtils.isEmpty(link.getSocialAuthLink())) {
            view.loadUrl(link.getSocialAuthLink());
        } else {
           view.goBack();
        }
    }

    public void setLink(SocialNetworkLinkDTO link) {
        this.link = link;
    }

    /**
     * Matching is by substring, and the final redirect is checked first, so a URL containing both
     * markers triggers the profile request. A null link, an empty URL or a URL matching neither
     * does nothing. Each matching change starts a new request.
     */
    public void onUrlChanged(String newUrl) {
        if (link != null) {
            if (!TextUtils.isEmpty(newUrl)) {
                if (newUrl.contains(link.getFinalRedirectLink())) {
                    loadSocialProfile();
                } else if(newUrl.contains(link.getErrorUrl())){
                    view.goBack();
                }
            }
        }
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);

        view = (WebLinkView) presenter;
        loadAuthPage();
    }
}
