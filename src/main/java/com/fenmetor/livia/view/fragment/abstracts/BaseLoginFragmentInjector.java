package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseLoginFragment.
 */
public final class BaseLoginFragmentInjector implements MembersInjector<BaseLoginFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseLoginFragment.mPhoneTextWatcher")
    public static void injectPhoneTextWatcher(BaseLoginFragment baseLoginFragment, GroupedPhoneTextWatcher groupedPhoneTextWatcher) {
        baseLoginFragment.mPhoneTextWatcher = groupedPhoneTextWatcher;
    }

}
