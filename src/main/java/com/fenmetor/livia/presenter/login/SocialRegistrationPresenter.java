/*
 * Prefills the registration view shown after social sign-in with the first name and email. Both
 * values are read from the inherited socialProfile field; injection happens in the constructor.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;

public class SocialRegistrationPresenter extends BaseRegistrationAfterSocialNetworksPresenter {

   public SocialRegistrationPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void fillSocialProfile(SocialNetworksProfileDTO dto) {
        getView().showName(socialProfile.getFirstName());
        getView().showEmail(socialProfile.getEmail());
    }

}
