/*
 * Extends PersonalInfoView with one call that shows a phone hint string.
 */
package com.fenmetor.livia.mvp.view.phone;

import com.fenmetor.livia.contract.PersonalInfoView;

public interface PhoneInputView extends PersonalInfoView {

    void showPhoneHint(String phoneHint);

}
