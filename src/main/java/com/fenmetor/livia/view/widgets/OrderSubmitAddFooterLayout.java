/*
 * Footer view with three text views, a hint, a name and an empty-state hint, whose texts and
 * visibility callers set directly. The matching binding class fills the three fields, and they
 * must be bound before any setter is called.
 */
package com.fenmetor.livia.view.widgets;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class OrderSubmitAddFooterLayout extends FrameLayout {

    @BindView(R.id.tv_hint)
    TextView mHintTextView;

    @BindView(R.id.tv_name)
    TextView mNameTextView;

    @BindView(R.id.tv_empty_hint)
    TextView mEmptyHintTextView;

    public void setEmptyHint(final String emptyHint) {
        this.mEmptyHintTextView.setText(emptyHint);
    }

    public void setEmptyHintVisibility(final boolean hasAddress) {
        // A true argument shows only the empty hint and hides the name and hint; false does the
        // reverse.
        this.mEmptyHintTextView.setVisibility(hasAddress ? View.VISIBLE : View.GONE);
        this.mNameTextView.setVisibility(hasAddress ? View.GONE :  View.VISIBLE);
        this.mHintTextView.setVisibility(hasAddress ? View.GONE :  View.VISIBLE);
    }

    public void setHint(final String hint) {
        this.mHintTextView.setText(hint);
    }

    public void setText(final String text) {
        this.mNameTextView.setText(text);
    }

    protected OrderSubmitAddFooterLayout(Context context) {
        super(context);
    }
}
