package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.RegistrationBody;

import rx.functions.Func1;

/**
 * Raw Func1 that ignores the response and returns the
 * same RegistrationBody it holds.
 */
public final class RegistrationBodyFunc implements Func1 {
    public final RegistrationBody registrationBody;

    public RegistrationBodyFunc(RegistrationBody registrationBody) {
        this.registrationBody = registrationBody;
    }

    @Override
    public final Object call(Object response) {
        return this.registrationBody;
    }
}
