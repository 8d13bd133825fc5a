/*
 * Base TextWatcher that passes the edited text to a subclass's formatText after each change that
 * inserted characters, with a flag that blocks the recursion its own edits trigger.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class PhoneFormatTextWatcher implements TextWatcher {
    private boolean editing;
    private int lastAfterCount;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Removes parentheses, spaces, hyphens and plus signs, leaving every other character.
     */
    public static String stripPhoneFormatting(String s) {
        return s.replace("(", "").replace(")", "").replace(" ", "").replace("-", "").replace("+", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastAfterCount = after;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!editing) {
            editing = true;
            // An after count of 0 means characters were only removed, so deleting never re-inserts
            // separators.
            if (lastAfterCount != 0) {
                formatText(s);
            }
            editing = false;
        }
    }

    abstract void formatText(Editable phone);

    /**
     * Inserts separator at index at unless that slot already holds its first character; the caller
     * must keep at below the text length.
     */
    void insertSeparator(Editable phone, int at, CharSequence separator) {
        char[] at_char = new char[1];
        phone.getChars(at, at + 1, at_char, 0);
        if (!Character.valueOf(separator.charAt(0)).equals(at_char[0])) {
            phone.insert(at, separator);
        }
    }
}
