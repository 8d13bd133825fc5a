/*
 * Shows phone contacts or a permission-denied state, and a single PhoneBookItem.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.PhoneBookItem;
import com.fenmetor.livia.presenter.model.PhoneContact;

import java.util.List;

public interface PhoneBookView extends BaseView {

    void showPermissionDenied();
    void showPhoneContacts(List<PhoneContact> phoneContacts);
    /**
     * The single item arrives as a PhoneBookItem, while the list holds PhoneContact.
     */
    void showPhoneBookItem (PhoneBookItem itemView);

}
