/*
 * A Dagger Factory for EditOrderItemPresenter: get() delegates to the static provideInstance(),
 * which constructs a new presenter on every call.
 */
package com.fenmetor.livia.presenter.order;

import dagger.internal.Factory;

public final class EditOrderItemPresenterFactory implements Factory<EditOrderItemPresenter> {
  @Override
  public EditOrderItemPresenter get() {
    return provideInstance();
  }

  public static EditOrderItemPresenter provideInstance() {
    return new EditOrderItemPresenter();
  }

}
