/*
 * AutoValue phone contact that satisfies PhoneBookItem by mapping getName to contactName and
 * getPhoneNumber to phoneNumber.
 */
package com.fenmetor.livia.presenter.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PhoneContact implements PhoneBookItem {

    private static final long serialVersionUID = 0L;

    /**
     * Arguments are positional: swapping contactName and phoneNumber still compiles but stores the
     * two values reversed.
     */
    public static PhoneContact create(String contactName, String iconUri, String phoneNumber) {
        return new AutoValue_PhoneContact(contactName, iconUri, phoneNumber);
    }

    public abstract String contactName();

    public abstract String iconUri();

    public abstract String phoneNumber();

    @Override
    public String getName() {
        return contactName();
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber();
    }

}
