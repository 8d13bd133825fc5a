/*
 * Sets the RegistrationPresenter field of a CreateProfileFragment. The provider is stored once at
 * construction, and every injectMembers call fetches a presenter from it and writes it through
 * injectPresenter, so repeated calls on the same fragment replace the field with whatever the
 * provider returns next.
 */
package com.fenmetor.livia.view.fragment.login;

import com.fenmetor.livia.presenter.login.RegistrationPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CreateProfileFragmentMembersInjector implements MembersInjector<CreateProfileFragment> {

    @Override public void injectMembers(CreateProfileFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }
    private final Provider<RegistrationPresenter> presenterProvider;

    public CreateProfileFragmentMembersInjector(Provider<RegistrationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.login.CreateProfileFragment.mPresenter")
    public static void injectPresenter(CreateProfileFragment instance, RegistrationPresenter presenter) {
        instance.mPresenter = presenter;
    }
}
