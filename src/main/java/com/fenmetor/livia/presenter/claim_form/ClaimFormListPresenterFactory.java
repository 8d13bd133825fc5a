/*
 * Dagger Factory for ClaimFormListPresenter: get delegates to create, which builds a new presenter
 * on every call, so nothing is cached.
 */
package com.fenmetor.livia.presenter.claim_form;

import dagger.internal.Factory;

public final class ClaimFormListPresenterFactory implements Factory<ClaimFormListPresenter> {

    @Override
    public ClaimFormListPresenter get() {
        return ClaimFormListPresenterFactory.create();
    }

    public static ClaimFormListPresenter create() {
        return new ClaimFormListPresenter();
    }
}
