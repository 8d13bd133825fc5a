/*
 * Assigns the dialog insurance holder's name TextView and avatar ImageView from the item view,
 * both as required lookups, and releases them on unbind. ButterKnife.bind in that holder finds
 * this class by appending _ViewBinding to the holder's binary name, so the class name and its
 * (holder, View) constructor must stay in step with the holder. Because unbind clears target
 * first, calling it twice throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InsuranceListAdapterForDialog$ViewHolder_ViewBinding implements Unbinder {
    private InsuranceListAdapterForDialog.ViewHolder target;

    public InsuranceListAdapterForDialog$ViewHolder_ViewBinding(InsuranceListAdapterForDialog.ViewHolder viewHolder, View view) {
        target = viewHolder;
        viewHolder.mTitleTextView = Utils.findRequiredViewAsType(view,
                R.id.tv_insurance_name, "field 'mTitleTextView'", TextView.class);
        viewHolder.ivInsuranceImage = Utils.findRequiredViewAsType(view,
                R.id.iv_insurance_avatar, "field 'ivInsuranceImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        InsuranceListAdapterForDialog.ViewHolder viewHolder = target;
        if (viewHolder != null) {
            target = null;
            viewHolder.mTitleTextView = null;
            viewHolder.ivInsuranceImage = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
