/*
 * Dagger Factory for ClaimFormTreatmentsPresenter; get delegates to create, which returns a new
 * presenter on every call.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.Factory;

public final class ClaimFormTreatmentsPresenterFactory implements Factory<ClaimFormTreatmentsPresenter> {
    @Override
    public ClaimFormTreatmentsPresenter get() {
        return ClaimFormTreatmentsPresenterFactory.create();
    }

    public static ClaimFormTreatmentsPresenter create() {
        return new ClaimFormTreatmentsPresenter();
    }
}
