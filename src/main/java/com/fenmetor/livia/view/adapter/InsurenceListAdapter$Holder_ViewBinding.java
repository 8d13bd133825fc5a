/*
 * Assigns the appointment insurance holder's five views (name, avatar, status text, SpinKit
 * indicator and arrow) from the item view as required lookups, and nulls them on unbind.
 * ButterKnife.bind in the holder finds this class from the holder's binary name plus _ViewBinding,
 * so the class name and its (holder, View) constructor must match the holder. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class InsurenceListAdapter$Holder_ViewBinding implements Unbinder {
    private InsurenceListAdapter.Holder target;

    public InsurenceListAdapter$Holder_ViewBinding(InsurenceListAdapter.Holder holder, View view) {
        target = holder;
        holder.mInsuranceName = Utils.findRequiredViewAsType(view,
                R.id.tv_name, "field 'mInsuranceName'", TextView.class);
        holder.mAvatar = Utils.findRequiredViewAsType(view,
                R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
        holder.mStatusTv = Utils.findRequiredViewAsType(view,
                R.id.tv_status, "field 'mStatusTv'", TextView.class);
        // The spin_kit id must hold a SpinKitView; any other type fails the cast check with
        // IllegalStateException.
        holder.mSpinKitView = Utils.findRequiredViewAsType(view,
                R.id.spin_kit, "field 'mSpinKitView'", SpinKitView.class);
        holder.ivArrowForward = Utils.findRequiredViewAsType(view,
                R.id.iv_arrow, "field 'ivArrowForward'", ImageView.class);
    }

    @Override
    public void unbind() {
        InsurenceListAdapter.Holder holder = target;
        if (holder != null) {
            target = null;
            holder.mInsuranceName = null;
            holder.mAvatar = null;
            holder.mStatusTv = null;
            holder.mSpinKitView = null;
            holder.ivArrowForward = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
