/*
 * Dagger members injector for BaseLoginPresenter: injectMembers takes a LocationHelper from the
 * provider on each call and writes it into the presenter's package-private mLocationHelper field.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.utils.LocationHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseLoginPresenterMembersInjector implements MembersInjector<BaseLoginPresenter> {
  private final Provider<LocationHelper> mLocationHelperProvider;

  public BaseLoginPresenterMembersInjector(Provider<LocationHelper> mLocationHelperProvider) {
    this.mLocationHelperProvider = mLocationHelperProvider;
  }

  @Override
  public void injectMembers(BaseLoginPresenter instance) {
    injectLocationHelper(instance, mLocationHelperProvider.get());
  }

  /**
   * Static form used when a LocationHelper instance is already at hand.
   */
  @InjectedFieldSignature("com.fenmetor.livia.presenter.login.BaseLoginPresenter.mLocationHelper")
  public static void injectLocationHelper(BaseLoginPresenter instance, LocationHelper mLocationHelper) {
    instance.mLocationHelper = mLocationHelper;
  }
}
