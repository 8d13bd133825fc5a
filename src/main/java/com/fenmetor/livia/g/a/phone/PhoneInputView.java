package com.fenmetor.livia.g.a.phone;

import com.fenmetor.livia.contract.PersonalInfoView;

/**
 * Declares the phone hint on top of PersonalInfoView.
 */
public interface PhoneInputView extends PersonalInfoView {

    void showPhoneHint(String phoneHint);

}
