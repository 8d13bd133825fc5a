/*
 * Supplies VideoCallDoctorPresenter objects to Dagger: get delegates to create, which returns a
 * new instance built with the no-argument constructor on every call.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * A factory for {@link VideoCallDoctorPresenter}.
 */
public final class VideoCallDoctorPresenterFactory implements Factory<VideoCallDoctorPresenter> {

    @Override
    public VideoCallDoctorPresenter get() {
        return create();
    }

    public static VideoCallDoctorPresenter create(){
        return new VideoCallDoctorPresenter();
    }
}
