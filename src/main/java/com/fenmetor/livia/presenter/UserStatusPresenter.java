package com.fenmetor.livia.presenter;

import com.fenmetor.livia.presenter.abstracts.SplashPresenter;
import com.fenmetor.livia.presenter.model.BaseUser;

public class UserStatusPresenter extends SplashPresenter {
    
    /**
     * ACTIVE enables the view, and MODERATION shows loading. IN_REGISTRATION_PROCESS, or a missing
     * user or status, shows the login and registration tiles. Any other status does nothing.
     */
    @Override
    protected void showNextScreen(final BaseUser user) {
        if(user!=null && user.userStatus()!=null){
            switch (user.userStatus()){
                case ACTIVE:
                    view.openMainScreen(true);
                    break;
                case IN_REGISTRATION_PROCESS:
                    view.showCancelButton();
                    break;
                case MODERATION:
                    view.openModerationScreen(true);
                    break;
            }
        } else{
            view.showCancelButton();
        }

    }
}
