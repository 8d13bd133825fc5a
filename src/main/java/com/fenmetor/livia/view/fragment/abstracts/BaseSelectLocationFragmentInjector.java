package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseSelectLocationFragment.
 */
public final class BaseSelectLocationFragmentInjector implements MembersInjector<BaseSelectLocationFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSelectLocationFragment.mInputTextWatcher")
    public static void injectInputTextWatcher(BaseSelectLocationFragment baseSelectLocationFragment, StringTextWatcher stringTextWatcher) {
        baseSelectLocationFragment.mInputTextWatcher = stringTextWatcher;
    }
}
