/*
 * Assigns the five views of a PharmacySmallAdapter$ViewHolder from a row view in its constructor
 * and releases them in unbind. A null target field is what marks the binding as released.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class PharmacySmallAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PharmacySmallAdapter$ViewHolder target;

    /**
     * Every id must exist in source with the matching widget type, or the lookup throws an
     * exception naming the quoted field.
     */
    public PharmacySmallAdapter$ViewHolder_ViewBinding(PharmacySmallAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_small_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_small_address, "field 'tvAddress'", TextView.class);
        target.tvTodayWorkingHours = Utils.findRequiredViewAsType(source, R.id.tv_pharmacy_today_working_hours, "field 'tvTodayWorkingHours'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_pharmacy_small_avatar, "field 'mImageView'", ImageView.class);
        target.choseButton = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'choseButton'", Button.class);
    }

    @Override
    public void unbind() {
        PharmacySmallAdapter$ViewHolder target = this.target;
        // unbind can succeed only once; a second call throws because the first call cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvAddress = null;
        target.tvTodayWorkingHours = null;
        target.mImageView = null;
        target.choseButton = null;
    }
}
