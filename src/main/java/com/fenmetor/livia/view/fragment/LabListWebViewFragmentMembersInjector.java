/*
 * Fills LabListWebViewFragment's presenter field. injectMembers fetches a ValueDataPresenter from
 * the stored provider and routes it through the static setter, which the component may also use
 * directly.
 */
package com.fenmetor.livia.view.fragment;

import com.fenmetor.livia.presenter.ValueDataPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for LabListWebViewFragment. It sets mPresenter and calls get() on the
 * provider for every injection.
 */
public final class LabListWebViewFragmentMembersInjector implements MembersInjector<LabListWebViewFragment> {
  private final Provider<ValueDataPresenter> mPresenterProvider;

  public LabListWebViewFragmentMembersInjector(Provider<ValueDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(LabListWebViewFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.fragment.LabListWebViewFragment.mPresenter")
  public static void injectMPresenter(LabListWebViewFragment instance, ValueDataPresenter mPresenter) {
    // A direct assignment, so mPresenter must stay reachable from this package under the name in
    // the annotation.
    instance.mPresenter = mPresenter;
  }
}
