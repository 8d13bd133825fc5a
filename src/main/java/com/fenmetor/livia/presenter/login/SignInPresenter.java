/*
 * Sign-in presenter that adds nothing to SmsCodePresenter; all of its behaviour is inherited.
 */
package com.fenmetor.livia.presenter.login;

import com.fenmetor.livia.presenter.abstracts.SmsCodePresenter;

public class SignInPresenter extends SmsCodePresenter {
}
