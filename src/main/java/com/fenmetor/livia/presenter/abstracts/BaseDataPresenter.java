/*
 * Extends the error-handling presenter layer with an injected claim-form store, so that clearing
 * the user session also clears the saved claim-form data before the shared session cleanup runs.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.request.UserBodyForSave;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;

import javax.inject.Inject;

public abstract class BaseDataPresenter extends BaseErrorPresenter {
    @Inject
    protected SaveClaimFormManager mSaveClaimFormManager;
    public UserBodyForSave userBody;

    public BaseDataPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void clearUserSession() {
        mSaveClaimFormManager.clear();
        super.clearUserSession();
    }
}
