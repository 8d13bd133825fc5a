/*
 * Builds FragmentPresenter objects: get and newInstance both construct a new one, which then
 * injects itself from the application component.
 */
package com.fenmetor.livia.view.fragment;

import dagger.internal.Factory;

public final class FragmentPresenterFactory implements Factory<FragmentPresenter> {
  @Override
  public FragmentPresenter get() {
    return newInstance();
  }

  public static FragmentPresenter newInstance() {
    return new FragmentPresenter();
  }
}
