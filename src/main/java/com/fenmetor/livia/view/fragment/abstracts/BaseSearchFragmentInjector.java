package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseSearchFragment.
 */
public final class BaseSearchFragmentInjector implements MembersInjector<BaseSearchFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment.mInputTextWatcher")
    public static void injectInputTextWatcher(BaseSearchFragment baseSearchFragment, StringTextWatcher stringTextWatcher) {
        baseSearchFragment.mInputTextWatcher = stringTextWatcher;
    }
}
