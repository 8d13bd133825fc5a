package com.fenmetor.livia.view.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * FragmentPresenter comes from this same package; the annotated field name must match mPresenter.
 */
public final class FragmentImageForViewPagerInjector implements MembersInjector<FragmentImageForViewPager> {
  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.FragmentImageForViewPager.mPresenter")
  public static void injectPresenter(FragmentImageForViewPager instance, FragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
