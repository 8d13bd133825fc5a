/*
 * Gives Dagger a TreatmentListPresenter; get and create each return a new one, which injects
 * itself.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.Factory;

public final class TreatmentListPresenterFactory implements Factory<TreatmentListPresenter> {
  @Override
  public TreatmentListPresenter get() {  
    return new TreatmentListPresenter();
  }

  public static TreatmentListPresenter create() {  
    return new TreatmentListPresenter();
  }
}
