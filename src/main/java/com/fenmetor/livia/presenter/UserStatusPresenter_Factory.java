/*
 * Dagger factory that builds UserStatusPresenter with its no-argument constructor, a new instance
 * per get() call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class UserStatusPresenter_Factory implements Factory<UserStatusPresenter> {
  @Override
  public UserStatusPresenter get() {
    return newInstance();
  }

  public static UserStatusPresenter newInstance() {
    return new UserStatusPresenter();
  }
}
