package com.fenmetor.livia.view.fragment.abstracts;

import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Dagger members injector for BaseAttachUserToOrderByPhoneFragment.
 */
public final class BaseAttachUserToOrderByPhoneFragmentInjector implements MembersInjector<BaseAttachUserToOrderByPhoneFragment> {
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.abstracts.BaseAttachUserToOrderByPhoneFragment.mPhoneTextWatcher")
    public static void injectPhoneTextWatcher(BaseAttachUserToOrderByPhoneFragment instance, GroupedPhoneTextWatcher mPhoneTextWatcher) {
        instance.mPhoneTextWatcher = mPhoneTextWatcher;
    }
}
