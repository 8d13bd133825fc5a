/*
 * Lets a pharmacy user invite patients from the phone book. It loads contacts the same way as the
 * friend-invite flow, checks single contacts against the server, and opens SMS or share intents
 * whose text names the signed-in user. setView asks the view to load contacts if permitted, and
 * loadContacts then reads the device contacts off the main thread and hands a deduplicated list to
 * the view. checkPatientRegistered sends one registration request per call and routes each answer
 * to one of two view methods.
 */
package com.fenmetor.livia.presenter;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ContactsCheckView;
import com.fenmetor.livia.model.RequestCheckUserIsRegistered;
import com.fenmetor.livia.model.ResponseCheckIsUserRegisted;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

public class InvitePatientFromPharmacyPresenter extends BaseErrorPresenter {
    private ContactsCheckView view;

    protected UserSessionManager mUserManager;

    private ArrayList<PhoneContact> contacts;

    public InvitePatientFromPharmacyPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView view) {
        super.setView(view);
        this.view = (ContactsCheckView) view;
        showContacts();
    }

    private void showContacts() {
        view.loadContactsIfPermitted();
    }

    public void checkPatientRegistered(PhoneContact contact) {
        // Every + is removed from the number before it is sent, so "+123456" goes out as "123456".
        RequestCheckUserIsRegistered checkRegOrNot = new RequestCheckUserIsRegistered();
        checkRegOrNot.setLoginPhone(contact.getPhoneNumber().contains("+")
                ? contact.getPhoneNumber().replace("+","")
                : contact.phoneNumber());
        // The contact is captured in the lambda, so each answer is paired with the contact it was
        // asked about even when several checks are in flight. Errors go to the presenter as the
        // error callback.
        Subscription subscription = mDataRepository.checkUserRegisteredOrNot(checkRegOrNot)
                .observeOn(mUIThread)
                .subscribe(v -> onRegistrationChecked(contact, v), this);
        addSubscription(subscription);
    }

    private void onRegistrationChecked(PhoneContact contact, ResponseCheckIsUserRegisted response) {
        // Only a notification_sent value of exactly 1 counts as unregistered. A null response, a
        // null field or any other value such as 0 goes to showRegisteredContact. The null checks
        // come first because comparing the boxed field with 1 unboxes it.
        if (response != null && response.getNotification_sent() != null && response.getNotification_sent() == 1) {
            view.showUnregisteredContact(contact, response);
        } else {
            view.showRegisteredContact(contact, response);
        }
    }

    public List<PhoneContact> getContacts() {
        return contacts;
    }

    public void loadContacts() {
        int apiLevel = Build.VERSION.SDK_INT;
        String displayNameColumn = ContactsContract.Contacts.DISPLAY_NAME;

        // Querying and reading the cursor run on the IO scheduler, and only the finished list is
        // delivered on the UI thread. An empty cursor is filtered out, so the view is not called.
        Subscription subscription =
                Observable.just(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                        .map(u -> queryContacts(displayNameColumn, u))
                        .doOnNext(this::logContactsCount)
                        .filter(Cursor::moveToFirst)
                        .flatMap(c -> readContacts(displayNameColumn, c))
                        .map(ArrayList::new)
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(this::onContactsLoaded, Throwable::printStackTrace);

        addSubscription(subscription);
    }

    private Cursor queryContacts(String displayNameColumn, Uri u) {
        return mContext.getContentResolver().query(u, null, ContactsContract.CommonDataKinds.Phone.NUMBER + " IS NOT NULL ",
                null, displayNameColumn);
    }

    private void logContactsCount(Cursor cursor) {
        Logger.infoObject(this, "initContacts cursor.getCount() = " + cursor.getCount());
    }

    private Observable<Set<PhoneContact>> readContacts(String displayNameColumn, Cursor cursor) {
        // LinkedHashSet keeps the sorted cursor order and skips contacts equal to one already
        // added. The cursor is closed in finally even when a read throws.
        Set<PhoneContact> contacts = new LinkedHashSet<>();
        try {
            do {
                // The row is read before moveToNext because moveToFirst already ran in the filter
                // step.
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Logger.infoObject(this, "initContacts number = " + phoneNumber);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    contacts.add(
                            PhoneContact.create(
                                    cursor.getString(cursor.getColumnIndex(displayNameColumn)),
                                    "+" + PhoneFormatTextWatcher.stripPhoneFormatting(phoneNumber),
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
                            )
                    );
                }

            } while (cursor.moveToNext());
        } finally {
            cursor.close();
        }

        return Observable.just(contacts);
    }

    private void onContactsLoaded(ArrayList<PhoneContact> contacts) {
        // The view gets the loaded list while this field holds a separate copy. getContacts
        // returns null until the first load.
        this.contacts = new ArrayList<>();
        this.contacts.addAll(contacts);
        view.showContactsCheck(contacts);
    }

    public void sendSms(String phone) {
        Logger.infoObject(this, "sendSMS phoneNumber = " + phone);
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
        // Unlike shareLinkText, the SMS body carries no link. If no app resolves the intent,
        // nothing is sent and nothing is reported.
        sms.putExtra("sms_body", buildInviteMessage());
        if (sms.resolveActivity(mContext.getPackageManager()) != null) {
            sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(sms);
        }
    }

    private String buildInviteMessage() {
        String text = mContext.getString(R.string.connect_with_do_pharmacy) + " " +
                mUserManager.getUser().getFullNameWithPrefix(mContext) + " " +
                    mContext.getString(R.string.share_link_for_dawa_new_pharmacy_normal);
        return text;
    }

    public void shareLinkText(String link) {
        Logger.infoObject(this, "shareLink()");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        String text = mContext.getString(R.string.connect_with_do_pharmacy) + " " +
                mUserManager.getUser().getFullNameWithPrefix(mContext) + " " +
                mContext.getString(R.string.share_link_for_dawa_new_pharmacy) + " " +
                link;
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        // NEW_TASK lets the intent start outside an Activity context. An exception from the
        // fragment's startActivity is printed and the share is dropped.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            view.getFragment()
                    .startActivity(Intent.createChooser(sendIntent, mContext.getResources().getText(R.string.send_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
