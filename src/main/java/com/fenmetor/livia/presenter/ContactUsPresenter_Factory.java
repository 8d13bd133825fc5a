/*
 * Dagger factory that builds ContactUsPresenter with its no-argument constructor, a new instance
 * per get() call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

public final class ContactUsPresenter_Factory implements Factory<ContactUsPresenter> {
  @Override
  public ContactUsPresenter get() {
    return newInstance();
  }

  public static ContactUsPresenter newInstance() {
    return new ContactUsPresenter();
  }
}
