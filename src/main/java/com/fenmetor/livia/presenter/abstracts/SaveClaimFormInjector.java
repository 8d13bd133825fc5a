/*
 * Dagger MembersInjector that sets only mSaveClaimFormManager on a BaseDataPresenter, reading its
 * provider once per injectMembers call.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.managers.SaveClaimFormManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SaveClaimFormInjector implements MembersInjector<BaseDataPresenter> {
    private final Provider<SaveClaimFormManager> mSaveClaimFormManagerProvider;

    public SaveClaimFormInjector(Provider<SaveClaimFormManager> mSaveClaimFormManagerProvider) {
        this.mSaveClaimFormManagerProvider = mSaveClaimFormManagerProvider;
    }

    @Override
    public void injectMembers(BaseDataPresenter instance) {
        injectSaveClaimFormManager(instance, mSaveClaimFormManagerProvider.get());
    }

    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mSaveClaimFormManager")
    public static void injectSaveClaimFormManager(BaseDataPresenter instance, SaveClaimFormManager mSaveClaimFormManager) {
        // Assigns the argument as given, so a null manager replaces any existing one.
        instance.mSaveClaimFormManager = mSaveClaimFormManager;
    }
}
