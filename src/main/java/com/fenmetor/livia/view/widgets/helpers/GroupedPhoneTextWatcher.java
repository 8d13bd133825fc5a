/*
 * Groups typed phone digits with spaces and caps their count, as the formatText step of
 * PhoneFormatTextWatcher.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;

public class GroupedPhoneTextWatcher extends PhoneFormatTextWatcher {
    protected int maxDigits = 14;
    private LimitListener listener;

    @Override
    public void formatText(Editable phone) {
        // Each check runs after the earlier insertions, so the indices count separators already
        // present; e.g. "1234" becomes "123 4", and a slot already holding a space is skipped.
        if (phone.length() > 3) {
            insertSeparator(phone, 3, " ");
        }
        if (phone.length() > 6) {
            insertSeparator(phone, 6, " ");
        }
        if (phone.length() > 9) {
            insertSeparator(phone, 9, " ");
        }

        if (phone.length() > 15) {
            insertSeparator(phone, 15, " ");
        }

        if (phone.length() > 18) {
            insertSeparator(phone, 18, " ");
        }

        // Past maxDigits the last character is removed and the listener, if set, receives the
        // trimmed text.
        String phoneString = PhoneFormatTextWatcher.stripPhoneFormatting(phone.toString());
        if (phoneString.length() > maxDigits) {
            phone.delete(phone.length() - 1, phone.length());
            if (listener != null) {
                listener.onLimitReached(phone.toString());
            }
        }

    }

    public void setMaxDigits(int newMax) {
        maxDigits = newMax;
    }

    public interface LimitListener {
        void onLimitReached(String change);
    }
}
