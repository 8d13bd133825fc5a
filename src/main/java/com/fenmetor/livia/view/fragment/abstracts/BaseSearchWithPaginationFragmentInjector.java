package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseSearchWithPaginationFragment.
 */
public final class BaseSearchWithPaginationFragmentInjector implements MembersInjector<BaseSearchWithPaginationFragment> {

    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment.mInputTextWatcher")
    public static void injectInputTextWatcher(BaseSearchWithPaginationFragment instance, StringTextWatcher mInputTextWatcher) {
        instance.mInputTextWatcher = mInputTextWatcher;
    }

}
