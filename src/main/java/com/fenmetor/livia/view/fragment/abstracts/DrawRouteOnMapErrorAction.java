/*
 * Singleton Rx Func2 that casts its first argument to Throwable and its second to Integer, then
 * returns that Integer unchanged.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import rx.functions.Func2;

public final class DrawRouteOnMapErrorAction implements Func2 {

  public static final DrawRouteOnMapErrorAction INSTANCE = new DrawRouteOnMapErrorAction();

  private DrawRouteOnMapErrorAction() {
  }

  @Override
  public final Object call(Object prev, Object cur) {
    Throwable throwable = (Throwable) prev;
    Integer retry = (Integer) cur;
    return retry;
  }
}
