/*
 * Loads the device's phone contacts and lets the user filter and pick one. setView first puts the
 * view in the permission-denied state. loadContacts then queries contacts that have a number,
 * sorted by display name, and turns each cursor row into a PhoneContact on the IO scheduler. It
 * stores the result in a shared list and shows it on the UI thread. filterContacts searches that
 * shared list by name or number, and selectContact hands one contact back to the view.
 */
package com.fenmetor.livia.presenter;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.PhoneBookView;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

public class PhoneContactsPresenter extends BaseErrorPresenter {

    /**
     * setContacts writes this list from the IO thread and filterContacts reads it on the UI
     * thread. Both take the list's own lock, so a reload cannot change it during iteration.
     */
    private final List<PhoneContact> contacts = Collections.synchronizedList(new ArrayList<>());
    private PhoneBookView contactsView;

    public PhoneContactsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return contactsView;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.contactsView = (PhoneBookView) view;
        showInitialView();
    }

    private void showInitialView() {
       // The view starts in the permission-denied state, and only a later loadContacts call
       // replaces it with contacts.
       contactsView.showPermissionDenied();
    }

    public void loadContacts(){
        int sdkVersion = Build.VERSION.SDK_INT;
        String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
            // An empty cursor fails moveToFirst and is filtered out, so nothing is emitted and
            // showContacts is not called. The setContacts doOnNext sits after subscribeOn and
            // before observeOn, so it runs on the IO scheduler.
            Subscription loadContacts = Observable.just(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                    .map(contactData -> queryContacts(sortOrder, contactData))
                    .doOnNext(cursor -> logContactCount(cursor))
                    .filter(Cursor::moveToFirst)
                    .flatMap(cursor -> buildContactsObservable(sortOrder, cursor))
                    .map(ArrayList::new)
                    .subscribeOn(mIOThread)
                    .doOnNext(this::setContacts)
                    .observeOn(mUIThread)
                    .subscribe(this::showContacts, this);
            addSubscription(loadContacts);
    }

    private void setContacts(ArrayList<PhoneContact> phoneContacts) {
        // A null list leaves the previous contacts in place.
        if (phoneContacts!=null){
            synchronized (contacts) {
                contacts.clear();
                contacts.addAll(phoneContacts);
            }
        }
    }

    private void showContacts(ArrayList<PhoneContact> phoneContacts) {
        contactsView.showPhoneContacts(phoneContacts);
    }

    private Observable<Set<PhoneContact>> buildContactsObservable(String sortOrder, Cursor cursor) {
        // LinkedHashSet keeps the cursor's name order and drops rows whose PhoneContact equals an
        // earlier one.
        Set<PhoneContact> phoneContacts = new LinkedHashSet<>();
        String contactName;
        String contactNumber;
        String photoUri;
        String phoneNumber = "data1";
        try {
            do {
                contactNumber = cursor.getString(cursor.getColumnIndex(phoneNumber));
                Logger.infoObject(this, "initContacts number = " + contactNumber);
                // Rows with an empty number are skipped entirely, even when they have a name.
                if (!TextUtils.isEmpty(contactNumber)) {
                    // Formatting is stripped and a plus sign is prefixed, so each stored number
                    // starts with "+".
                    contactNumber = "+"+PhoneFormatTextWatcher.stripPhoneFormatting(contactNumber);
                    // sortOrder doubles as the name column, so the display name is read from the
                    // same column the query sorts by.
                    contactName = cursor.getString(cursor.getColumnIndex(sortOrder));
                    photoUri = cursor.getString(cursor.getColumnIndex("photo_uri"));
                    PhoneContact phoneContact = PhoneContact.create(contactName, contactNumber, photoUri);
                    phoneContacts.add(phoneContact);
                }
            } while (cursor.moveToNext());
        } finally {
            // Closes the cursor even when a column read throws; the cursor must not be used after
            // this.
            cursor.close();
        }
        return Observable.just(phoneContacts);
    }



    private void logContactCount(Cursor cursor) {
        Logger.infoObject(this, "initContacts cursor.getCount() = " + cursor.getCount());
    }

    private Cursor queryContacts(String sortOrder, Uri contactData) {
        return mContext.getContentResolver().query(contactData, null,
                ContactsContract.CommonDataKinds.Phone.NUMBER + " IS NOT NULL ", null, sortOrder);
    }

    public void selectContact(PhoneContact phoneContact) {
        contactsView.showPhoneBookItem(phoneContact);
    }

    public void filterContacts(String filter) {
        if (!TextUtils.isEmpty(filter)){

            // A leading 254 or a leading 0 is dropped before matching, so "254712" and "0712" both
            // become "712". A filter of just "254" becomes empty and then matches every contact
            // that has a name or number.
            if (filter.startsWith("254")){
                filter = filter.substring(filter.indexOf("4")+1);
            }
            else if (filter.startsWith("0")){
                filter = filter.substring(filter.indexOf("0")+1);
            }

            List<PhoneContact> filteredContacts =  new ArrayList<>();
            // Holding the list lock stops setContacts from swapping the contents while indices are
            // read.
            synchronized (contacts) {
            for (int i = 0; i <contacts.size() ; i++) {
                // Matching is a case-insensitive substring test on either the name or the number;
                // null entries and empty fields never match.
                if (contacts.get(i) != null && ((!TextUtils.isEmpty(contacts.get(i).contactName()) && contacts.get(i).contactName().toLowerCase().contains(filter.toLowerCase()))
                    || (!TextUtils.isEmpty(contacts.get(i).phoneNumber()) && contacts.get(i).phoneNumber().toLowerCase().contains(filter.toLowerCase())))){
                    filteredContacts.add(contacts.get(i));
                }
            }
            }
            contactsView.showPhoneContacts(filteredContacts);
        }
        else contactsView.showPhoneContacts(contacts);
    }
}
