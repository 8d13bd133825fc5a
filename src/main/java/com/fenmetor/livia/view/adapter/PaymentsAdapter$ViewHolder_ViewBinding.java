/*
 * Fills the five view fields of a PaymentsAdapter$ViewHolder from its row view and clears them
 * again. The constructor does the lookups, and unbind undoes them. Whether the target reference is
 * null is what marks the binding as released.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PaymentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PaymentsAdapter$ViewHolder target;

    /**
     * Each lookup throws an exception naming the quoted field if the id is missing from source or
     * the view has another widget type, so the row layout must contain all five ids.
     */
    public PaymentsAdapter$ViewHolder_ViewBinding(PaymentsAdapter$ViewHolder target, View source) {
        this.target = target;

        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_name, "field 'mTitleTextView'", TextView.class);
        target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_payment_number, "field 'mNumberTextView'", TextView.class);
        target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mHintTextView'", TextView.class);
        target.mIconImageView = Utils.findRequiredViewAsType(source, R.id.ic_payment, "field 'mIconImageView'", ImageView.class);
        target.mMarkImageView = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'mMarkImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PaymentsAdapter$ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTextView = null;
        target.mNumberTextView = null;
        target.mHintTextView = null;
        target.mIconImageView = null;
        target.mMarkImageView = null;
    }
}
