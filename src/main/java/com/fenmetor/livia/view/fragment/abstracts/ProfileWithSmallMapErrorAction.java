/*
 * Singleton Rx Func2 that casts its first argument to Throwable and its second to Integer, then
 * returns that Integer unchanged as the result.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import rx.functions.Func2;

public final class ProfileWithSmallMapErrorAction implements Func2 {

  public static final ProfileWithSmallMapErrorAction INSTANCE = new ProfileWithSmallMapErrorAction();

  private ProfileWithSmallMapErrorAction() {
  }

  @Override
  public final Object call(Object prev, Object cur) {
    Throwable throwable = (Throwable) prev;
    Integer retry = (Integer) cur;
    return retry;
  }
}
