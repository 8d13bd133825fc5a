/*
 * Lets a user invite phone contacts by SMS or through a share sheet, with text that carries a
 * coupon discount, the hours left and a server-made share link. setView asks the view to load
 * contacts if permitted and then requests the link at once. The view calls back into loadContacts,
 * which reads the device phone book off the main thread and hands a deduplicated list to the view.
 * setCoupon must be called before any method that builds the invite message.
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
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.ShareLink;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BaseErrorPresenter;
import com.fenmetor.livia.presenter.model.PhoneContact;
import com.fenmetor.livia.presenter.model.coupons.Coupon;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

public class InviteFriendsPresenter extends BaseErrorPresenter {
    private ContactsCheckView view;

    /**
     * Set only by setCoupon; buildInviteMessage reads it without a null check.
     */
    private Coupon coupon;
    /**
     * Filled by onShareLinkReceived. Until then it is null, and String.format prints it as the
     * word null.
     */
    private String inviteLink;

    protected UserSessionManager mUserManager;

    private ArrayList<PhoneContact> contacts;

    public InviteFriendsPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * showLoadingIndicator here is paired with hideLoadingIndicator in onShareLinkReceived, which runs only on
     * success.
     */
    private void requestShareLink() {
        view.showLoadingIndicator();
        Subscription subscription = mDataRepository.createShareLink(new BaseDTO())
                .observeOn(mUIThread)
                .subscribe(this::onShareLinkReceived, this);
        addSubscription(subscription);
    }


    private String buildInviteMessage() {

        Date expiryDate = coupon.getExpiryDate();

        // The expiry arrives as a string of seconds, is turned into milliseconds and then back
        // into whole hours by integer division. For example, "7200" gives 7,200,000 and then 2
        // hours, while "5400" gives 1 hour. A non-numeric string makes parseLong throw
        // NumberFormatException.
        long minutesHoursLeft = 1000 * (Long.parseLong(coupon.getExpiryTimeInSeconds()));
        long hours = minutesHoursLeft / 1000 / 3600;


        // The % sign is appended to the discount as an argument rather than written into the
        // pattern, where format would read it as a specifier.
        String text = String.format("Download Livia Health app and enjoy %s discount from Pharmacy %s. Offer valid for only %s hours. %s ",
                coupon.getDiscount() + "%",
                mUserManager.getUser().name(),
                hours + "",
                inviteLink
        );


        return text;
    }


    private void onShareLinkReceived(ShareLink response) {
        inviteLink = response.getLink();
        view.hideLoadingIndicator();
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

        requestShareLink();


    }

    private void showContacts() {
        view.loadContactsIfPermitted();
    }

    public void checkPhoneRegistered(PhoneContact contact) {
        // the request is only built here, it is not sent
        new RequestCheckUserIsRegistered()
                .setLoginPhone(contact.getPhoneNumber().contains("+")
                        ? contact.getPhoneNumber().replace("+","")
                        : contact.phoneNumber());
    }

    public List<PhoneContact> getContacts() {
        return contacts;
    }

    public void loadContacts() {
        int apiLevel = Build.VERSION.SDK_INT;

        String displayNameColumn = ContactsContract.Contacts.DISPLAY_NAME;
        // The query and the cursor walk run on the IO scheduler, and only delivery moves to the UI
        // thread. An empty cursor fails moveToFirst and is filtered out, so onContactsLoaded is
        // not called and contacts keeps its old value. Errors are only printed.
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
        // Only rows with a phone number come back, sorted by the display-name column. All columns
        // are returned because the projection is null.
        return mContext.getContentResolver().query(u, null, ContactsContract.CommonDataKinds.Phone.NUMBER + " IS NOT NULL ",
                null, displayNameColumn);
    }

    private void logContactsCount(Cursor cursor) {
        Logger.infoObject(this, "initContacts cursor.getCount() = " + cursor.getCount());
    }

    private Observable<Set<PhoneContact>> readContacts(String displayNameColumn, Cursor cursor) {
        // LinkedHashSet keeps the cursor's sorted order and skips any contact equal to one already
        // added.
        Set<PhoneContact> contacts = new LinkedHashSet<>();
        try {
            // A do-while is used because the filter in loadContacts has already moved the cursor
            // to the first row. The finally block closes the cursor even if reading a column
            // throws.
            do {
                String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                Logger.infoObject(this, "initContacts number = " + phoneNumber);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Each number has its formatting removed by PhoneFormatTextWatcher and a + put
                    // in front. Empty numbers are skipped.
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
        // A fresh copy is made on every load, so this field never shares the list handed to the
        // view. getContacts returns null before the first load.
        this.contacts = new ArrayList<>();
        this.contacts.addAll(contacts);
        view.showContactsCheck(contacts);
    }

    public void sendSms(String phone) {
        Logger.infoObject(this, "sendSMS phoneNumber = " + phone);

        // The number is URI-encoded before it goes into the smsto URI. If no app resolves the
        // intent, the method returns without telling the user.
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(phone)));
        sms.putExtra("sms_body", buildInviteMessage());
        if (sms.resolveActivity(mContext.getPackageManager()) != null) {
            // NEW_TASK lets startActivity be called from a context that is not an Activity.
            sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(sms);
        }
    }

    public void sendSmsToContacts(List<PhoneContact> contactsList) {
        // Null or empty lists return at once, which also keeps get(0) below in range.
        if (contactsList == null || contactsList.size() == 0) return;
        String manufacturer = Build.MANUFACTURER;
        // Recipients are joined with "; ", except on Samsung devices, which get ", ". For two
        // contacts +111 and +222 the URI becomes smsto:+111; +222.
        String phoneDelim = "; ";
        if (manufacturer.equalsIgnoreCase("samsung")) {
            phoneDelim = ", ";
        }
        StringBuilder numbers = new StringBuilder();
        numbers.append(contactsList.get(0).getPhoneNumber());
        for (int i = 1; i < contactsList.size(); i++) {
            numbers.append(phoneDelim).append(contactsList.get(i).getPhoneNumber());
        }
        Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numbers));
        sms.putExtra("sms_body", buildInviteMessage());
        if (sms.resolveActivity(mContext.getPackageManager()) != null) {
            sms.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(sms);
        }
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void shareLink() {
        Logger.infoObject(this, "shareLink()");

        String text = buildInviteMessage();

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.setType("text/plain");
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // The chooser starts from the view's fragment. Any exception is printed and the share is
        // dropped.
        try {
            view.getFragment().startActivity(Intent.createChooser(sharingIntent, mContext.getResources().getText(R.string.send_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void shareCouponLink(String link) {
        Logger.infoObject(this, "shareLink()");

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Unlike shareLink, this text comes from string resources, the signed-in user's prefixed
        // name and the given link, so it needs neither the coupon nor inviteLink.
        String text = mContext.getString(R.string.connect_with_do) + " " +
                mUserManager.getUser().getFullNameWithPrefix(mContext) + " " +
                mContext.getString(R.string.share_link_for_dawa_new) + " " +
                link;
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            view.getFragment()
                    .startActivity(Intent.createChooser(sendIntent, mContext.getResources().getText(R.string.send_to)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
