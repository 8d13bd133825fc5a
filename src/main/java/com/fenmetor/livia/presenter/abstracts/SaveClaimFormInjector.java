package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.managers.SaveClaimFormManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseDataPresenter. It only assigns mSaveClaimFormManager and does
 * not check the value.
 */
public final class SaveClaimFormInjector implements MembersInjector<BaseDataPresenter> {
    @InjectedFieldSignature("com.fenmetor.livia.presenter.abstracts.BaseDataPresenter.mSaveClaimFormManager")
    public static void injectSaveClaimFormManager(BaseDataPresenter instance, SaveClaimFormManager mSaveClaimFormManager) {
        instance.mSaveClaimFormManager = mSaveClaimFormManager;
    }
}
