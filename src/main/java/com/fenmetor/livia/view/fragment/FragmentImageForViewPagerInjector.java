/*
 * Dagger members injector that sets the mPresenter field of a FragmentImageForViewPager to a
 * FragmentPresenter from the stored provider; FragmentPresenter is used without an import, so it
 * is resolved from this package.
 */
package com.fenmetor.livia.view.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class FragmentImageForViewPagerInjector implements MembersInjector<FragmentImageForViewPager> {
  private final Provider<FragmentPresenter> mPresenterProvider;

  public FragmentImageForViewPagerInjector(Provider<FragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(FragmentImageForViewPager instance) {
    // Each call resolves the provider again and replaces the field.
    injectPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FragmentImageForViewPager.mPresenter")
  public static void injectPresenter(FragmentImageForViewPager instance, FragmentPresenter mPresenter) {
    // Requires the target field to be non-private.
    instance.mPresenter = mPresenter;
  }
}
