/*
 * Serializable contract for anything listed by a name and a phone number.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;

public interface PhoneBookItem extends Serializable {

    String getName();

    String getPhoneNumber();
}
