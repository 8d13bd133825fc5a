/*
 * RxJava function whose output never depends on its input: call returns the captured UserDTO every
 * time, and returns null if null was passed in.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.model.dto.UserDTO;
import com.fenmetor.livia.presenter.model.BaseUser;

import rx.functions.Func1;

/**
 * Gives back the UserDTO the mapped user was built from, once that user has been handled.
 */
public final class BindUserFunction implements Func1<BaseUser, UserDTO> {

    private final UserDTO userDTO;

    public BindUserFunction(UserDTO userDTO) {
        this.userDTO = userDTO;
    }

    @Override
    public UserDTO call(BaseUser baseUser) {
        return userDTO;
    }
}
