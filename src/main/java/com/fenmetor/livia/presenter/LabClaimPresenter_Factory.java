/*
 * Each get call returns a newly built LabClaimPresenter through newInstance; the factory itself
 * has no state and holds no earlier instance.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. LabClaimPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class LabClaimPresenter_Factory implements Factory<LabClaimPresenter> {
  @Override
  public LabClaimPresenter get() {
    return newInstance();
  }

  public static LabClaimPresenter newInstance() {
    return new LabClaimPresenter();
  }
}
