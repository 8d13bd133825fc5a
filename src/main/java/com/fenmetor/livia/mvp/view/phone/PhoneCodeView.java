/*
 * Fragment-hosted view that only shows an error text for the entered code.
 */
package com.fenmetor.livia.mvp.view.phone;

import com.fenmetor.livia.contract.FragmentHostView;

public interface PhoneCodeView extends FragmentHostView {

    void showCodeError(String error);

}
