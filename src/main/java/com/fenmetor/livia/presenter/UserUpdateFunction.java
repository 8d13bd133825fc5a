package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.model.BaseUser;

import rx.functions.Func1;

/**
 * Raw Func1: the argument (the saved BaseUser) is ignored. Each call
 * returns the same held UserDTO.
 */
public final class UserUpdateFunction implements Func1 {
  public final UserDTO user;

  public UserUpdateFunction(UserDTO user) {
    this.user = user;
  }

  @Override
  public Object call(Object user) {
    return this.user;
  }
}
