/*
 * Dagger MembersInjector that sets the userManager field of a BaseAppOrderFragment. The
 * constructor keeps only the Provider. Each injectMembers call fetches a UserSessionManager from
 * it and writes it through the static injectUserManager, which also works on its own when a caller
 * already holds a manager.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.model.managers.UserSessionManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BaseAppOrderFragmentInjector implements MembersInjector<BaseAppOrderFragment> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public BaseAppOrderFragmentInjector(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public void injectMembers(BaseAppOrderFragment instance) {
    injectUserManager(instance, userSessionManagerProvider.get());
  }


    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment.userManager")
    public static void injectUserManager(BaseAppOrderFragment baseAppOrderFragment, UserSessionManager userSessionManager) {
        baseAppOrderFragment.userManager = userSessionManager;
    }

}
