/*
 * Passes the full text to a single TextChangeListener after every edit and ignores the before and
 * during callbacks.
 */
package com.fenmetor.livia.view.widgets.helpers;

import android.text.Editable;
import android.text.TextWatcher;

public class StringTextWatcher implements TextWatcher {
    private boolean editing;
    private TextChangeListener listener;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // guard against re-entrant notifications while the listener runs
        if (!editing) {
            editing = true;
            if (listener != null) {
                listener.onTextChanged(s.toString());
            }
            editing = false;
        }
    }

    /**
     * Replaces any earlier listener; clearListener drops it, so later edits notify nothing.
     */
    public void setListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        listener = null;
    }

    /**
     * Receives the whole current text as a String, not just the changed range.
     */
    public interface TextChangeListener {
        void onTextChanged(String change);
    }
}
