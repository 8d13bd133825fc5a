/*
 * Builds a ClaimFormPresenter2 with its no-argument constructor. get() serves injection through
 * Factory, and newInstance() builds one without a factory object.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.Factory;

/**
 * Creates a new ClaimFormPresenter2 on every call, never a shared one.
 */
public final class ClaimFormPresenter2Factory implements Factory<ClaimFormPresenter2> {
  @Override
  public ClaimFormPresenter2 get() {
    return new ClaimFormPresenter2();
  }

  public static ClaimFormPresenter2 newInstance() {
    return new ClaimFormPresenter2();
  }
}
