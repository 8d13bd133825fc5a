/*
 * Check box whose label is a terms sentence with the terms phrase made clickable. Tapping the
 * phrase opens the given URL in WebActivity, titled with that same phrase.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.view.activity.WebActivity;

public class TermsCheckBox extends AppCompatCheckBox {
    public TermsCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(final String url){
        String endTerms = getContext().getString(R.string.terms_end);
        String terms = getContext().getString(R.string.terms_start, endTerms);
        // The phrase is formatted into the start string and then located by its first occurrence;
        // e.g. a 5-character phrase found at index 13 gives a span from 13 to 18.
        int start = terms.indexOf(endTerms);
        int end = start + endTerms.length();

        SpannableString ss = new SpannableString(terms);
        TermsLinkSpan clickableSpan = new TermsLinkSpan(url);
        ss.setSpan(clickableSpan, start, end, 0);
        setText(ss);
        // Without a link movement method, taps on the clickable span would not reach onClick.
        setMovementMethod(new LinkMovementMethod());

    }

    private static class TermsLinkSpan extends ClickableSpan {
        /**
         * Each span keeps its own URL, so each setData call links to the URL it was given.
         */
        private String url;

        TermsLinkSpan(String url){
            this.url = url;
        }

        @Override
        public void onClick(View view) {
            WebActivity.start(view.getContext(), url,  view.getContext().getString(R.string.terms_end));
        }
    }
}
