/*
 * Shows a list of phone contacts to check, and reports a single contact as registered or
 * unregistered together with its ResponseCheckIsUserRegisted result.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.presenter.model.PhoneContact;

import java.util.List;

public interface ContactsCheckView extends FragmentHostView {
    void showContactsCheck(List<PhoneContact> contacts);
    /**
     * Both status callbacks share one parameter list, so a call can be switched between them.
     */
    void showUnregisteredContact(PhoneContact contact, ResponseCheckIsUserRegisted isUserRegisted);
    void showRegisteredContact(PhoneContact contact, ResponseCheckIsUserRegisted isUserRegisted);
    /**
     * Takes and returns nothing.
     */
    void loadContactsIfPermitted();
}
