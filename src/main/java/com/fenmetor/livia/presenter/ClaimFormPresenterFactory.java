package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Builds a new ClaimFormPresenter2 on every get call, with no caching.
 */
public final class ClaimFormPresenterFactory implements Factory<ClaimFormPresenter2> {
  @Override
  public ClaimFormPresenter2 get() {
    return provideInstance();
  }

  public static ClaimFormPresenter2 provideInstance() {
    return new ClaimFormPresenter2();
  }
}
