/*
 * get forwards to newInstance, so every request builds a separate VideoCallDoctorPresenter and
 * this factory neither caches one nor supplies dependencies.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Dagger factory. VideoCallDoctorPresenter is built with its package-private no-argument constructor, which injects
 * its own fields.
 */
public final class VideoCallDoctorPresenter_Factory implements Factory<VideoCallDoctorPresenter> {
  @Override
  public VideoCallDoctorPresenter get() {
    return newInstance();
  }

  public static VideoCallDoctorPresenter newInstance() {
    return new VideoCallDoctorPresenter();
  }
}
