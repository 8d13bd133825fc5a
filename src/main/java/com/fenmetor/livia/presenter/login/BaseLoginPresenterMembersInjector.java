package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.utils.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the package-private mLocationHelper directly, so this class must stay in the presenter's
 * package.
 */
public final class BaseLoginPresenterMembersInjector implements MembersInjector<BaseLoginPresenter> {
  @InjectedFieldSignature("com.fenmetor.livia.presenter.login.BaseLoginPresenter.mLocationHelper")
  public static void injectLocationHelper(BaseLoginPresenter instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
