/*
 * Dagger members injector for BaseDrawRoutePresenter. On each injectMembers it takes a
 * RouteProvider from its provider and writes it straight into the presenter's mIGoogleRoutesHelper
 * field through the static setter.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.utils.events.RouteProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class DrawRouteHelperInjector implements MembersInjector<BaseDrawRoutePresenter> {
  private final Provider<RouteProvider> mIGoogleRoutesHelperProvider;

  public DrawRouteHelperInjector(Provider<RouteProvider> mIGoogleRoutesHelperProvider) {
    this.mIGoogleRoutesHelperProvider = mIGoogleRoutesHelperProvider;
  }

  @Override
  public void injectMembers(BaseDrawRoutePresenter instance) {
    injectMIGoogleRoutesHelper(instance, mIGoogleRoutesHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.presenter.BaseDrawRoutePresenter.mIGoogleRoutesHelper")
  public static void injectMIGoogleRoutesHelper(BaseDrawRoutePresenter instance,
      RouteProvider mIGoogleRoutesHelper) {
    instance.mIGoogleRoutesHelper = mIGoogleRoutesHelper;
  }
}
