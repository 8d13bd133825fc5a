package com.fenmetor.livia.g.a.phone;

import com.fenmetor.livia.contract.FragmentHostView;

/**
 * Only one error string is shown for a code.
 */
public interface PhoneCodeView extends FragmentHostView {

    void showCodeError(String error);

}
