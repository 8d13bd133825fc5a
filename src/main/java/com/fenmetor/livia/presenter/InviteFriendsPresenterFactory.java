/*
 * Supplies Dagger with InviteFriendsPresenter objects, building a new one through provideInstance
 * on every get call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class InviteFriendsPresenterFactory implements Factory<InviteFriendsPresenter> {
  @Override
  public InviteFriendsPresenter get() {
    return provideInstance();
  }

  public static InviteFriendsPresenter provideInstance() {
    return new InviteFriendsPresenter();
  }
}
