/*
 * get delegates to the static provideInstance, which callers can also use directly to obtain a
 * presenter that injects itself in its constructor.
 */
package com.fenmetor.livia.presenter;

import dagger.internal.Factory;

/**
 * Builds a new SearchMemberByIdPresenter on every get call, with no caching.
 */
public final class SearchMemberByIdPresenterFactory implements Factory<SearchMemberByIdPresenter> {
  @Override
  public SearchMemberByIdPresenter get() {
    return provideInstance();
  }

  public static SearchMemberByIdPresenter provideInstance() {
    return new SearchMemberByIdPresenter();
  }
}
