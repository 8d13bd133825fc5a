/*
 * Supplies a SocketConnection straight from PresenterModule with no inputs. Each get() calls the
 * module again, so whether connections are shared is up to the module.
 */
package com.fenmetor.livia.di.modules;

import com.fenmetor.livia.model.managers.SocketConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterSocketConnectionFactory implements Factory<SocketConnection> {
  private final PresenterModule module;

  public PresenterSocketConnectionFactory(PresenterModule module) {
    this.module = module;
  }

  public static PresenterSocketConnectionFactory create(PresenterModule module) {
    return new PresenterSocketConnectionFactory(module);
  }

  /**
   * This is callable without a factory instance. A null SocketConnection from the module becomes a
   * NullPointerException.
   */
  public static SocketConnection provideSocketConnection(PresenterModule module) {
    return Preconditions.checkNotNull(module.provideSocketConnection(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public SocketConnection get() {
    return provideSocketConnection(module);
  }
}
