package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseAppOrderFragment.
 */
public final class BaseAppOrderFragmentInjector implements MembersInjector<BaseAppOrderFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseAppOrderFragment.userManager")
    public static void injectUserManager(BaseAppOrderFragment baseAppOrderFragment, UserSessionManager userSessionManager) {
        baseAppOrderFragment.userManager = userSessionManager;
    }

}
