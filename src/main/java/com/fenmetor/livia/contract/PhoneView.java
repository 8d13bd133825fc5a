/*
 * Sets a phone status given as a resource id, and reads the phone number back from the view.
 */
package com.fenmetor.livia.contract;

public interface PhoneView extends BaseView {
    void setPhoneStatus(int statusResId);

    String getPhoneNumber();
}
