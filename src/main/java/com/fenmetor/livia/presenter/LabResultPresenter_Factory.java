/*
 * Stateless provider: get delegates to newInstance, which constructs a new LabResultPresenter
 * every time, so callers never share one through this factory.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. LabResultPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class LabResultPresenter_Factory implements Factory<LabResultPresenter> {
  @Override
  public LabResultPresenter get() {
    return newInstance();
  }

  public static LabResultPresenter newInstance() {
    return new LabResultPresenter();
  }
}
