/*
 * Presenter that adds nothing to LoginSupportPresenter except asking the app component to inject
 * it while it is being constructed.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.BaseApplication;

/**
 * Presenter of the moderation wait screen: the support presenter, injected under its own name.
 */
public class ModerationPresenter extends LoginSupportPresenter {

    public ModerationPresenter() {
        BaseApplication.getAppComponent().injectModerationPresenter(this);
    }
}
