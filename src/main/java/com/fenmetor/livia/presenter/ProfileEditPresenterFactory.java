/*
 * Supplies ProfileEditPresenter objects to Dagger: get delegates to create, which builds a new
 * instance with the no-argument constructor each time.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * A factory for {@link ProfileEditPresenter}.
 */
public final class ProfileEditPresenterFactory implements Factory<ProfileEditPresenter> {

    @Override
    public ProfileEditPresenter get() {
        return create();
    }

    public static ProfileEditPresenter create(){
        return new ProfileEditPresenter();
    }
}
