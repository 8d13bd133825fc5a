package com.fenmetor.livia.presenter;

import com.fenmetor.livia.utils.events.RouteProvider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Assigns the RouteProvider straight to the field. The field must keep this name and stay
 * non-private to match the signature string.
 */
public final class DrawRouteHelperInjector implements MembersInjector<BaseDrawRoutePresenter> {
  @InjectedFieldSignature("com.fenmetor.livia.presenter.BaseDrawRoutePresenter.mIGoogleRoutesHelper")
  public static void injectMIGoogleRoutesHelper(BaseDrawRoutePresenter instance,
      RouteProvider mIGoogleRoutesHelper) {
    instance.mIGoogleRoutesHelper = mIGoogleRoutesHelper;
  }
}
