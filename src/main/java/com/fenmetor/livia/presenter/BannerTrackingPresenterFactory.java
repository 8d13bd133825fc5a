/*
 * Dagger factory with no inputs. get() delegates to create(), whose constructor performs the
 * presenter's own injection.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Produces BannerTrackingPresenter; each get call returns a new instance.
 */
public final class BannerTrackingPresenterFactory implements Factory<BannerTrackingPresenter> {

    @Override
    public BannerTrackingPresenter get() {
        return create();
    }

    public static BannerTrackingPresenter create() {
        return new BannerTrackingPresenter();
    }
}
