/*
 * Each get call builds a new EthicalSubstitutionPresenter through the static newInstance, which
 * other code can also call directly; the factory keeps no instance between calls.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. EthicalSubstitutionPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class EthicalSubstitutionPresenter_Factory implements Factory<EthicalSubstitutionPresenter> {
  @Override
  public EthicalSubstitutionPresenter get() {
    return newInstance();
  }

  public static EthicalSubstitutionPresenter newInstance() {
    return new EthicalSubstitutionPresenter();
  }
}
