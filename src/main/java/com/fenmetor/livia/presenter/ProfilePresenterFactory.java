/*
 * Supplies Dagger with ProfilePresenter objects, building a new one through provideInstance on
 * every get call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
  @Override
  public ProfilePresenter get() {
    return provideInstance();
  }

  public static ProfilePresenter provideInstance() {
    return new ProfilePresenter();
  }
}
