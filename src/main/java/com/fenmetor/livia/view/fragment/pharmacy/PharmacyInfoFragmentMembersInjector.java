/*
 * Gives a pharmacy-info fragment its details presenter by fetching one from a provider and
 * assigning it to the fragment's field.
 */
package com.fenmetor.livia.view.fragment.pharmacy;

import com.fenmetor.livia.presenter.pharmacy.PharmacyDetailsPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class PharmacyInfoFragmentMembersInjector implements MembersInjector<PharmacyInfoFragment> {
  /**
   * Its get() runs once for each injectMembers call.
   */
  private final Provider<PharmacyDetailsPresenter> mPresenterProvider;

  public PharmacyInfoFragmentMembersInjector(Provider<PharmacyDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PharmacyInfoFragment instance) {
    // Obtains one presenter and delegates the write to the static setter.
    injectMPresenter(instance, mPresenterProvider.get());
  }


    /**
     * Assigns the named field directly, which requires that field to be non-private and in this
     * package; the annotation records which field it is.
     */
    @InjectedFieldSignature("com.fenmetor.livia.view.fragment.pharmacy.PharmacyInfoFragment.mPresenter")
    public static void injectMPresenter(
            PharmacyInfoFragment instance, PharmacyDetailsPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
