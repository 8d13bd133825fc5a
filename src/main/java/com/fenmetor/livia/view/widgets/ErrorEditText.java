/*
 * Edit text whose setError shows a non-empty message in red and moves focus to the field; a null
 * or empty message clears the error.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.utils.SpanUtils;

public class ErrorEditText extends AppCompatEditText {
    public ErrorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(CharSequence error) {
        if (!TextUtils.isEmpty(error)) {
            // Focus is taken first so the error popup appears at this field.
            requestFocus();
            // The colour span covers the whole message, from 0 to its length.
            super.setError(SpanUtils.applyColor(error, ContextCompat.getColor(getContext(), R.color.color_red), 0, error.length()));
        } else {
            super.setError(null);
        }
    }
}
