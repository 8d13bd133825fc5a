/*
 * Fills all five view fields of the doctor-speciality row holder from the item view when
 * constructed, and sets each back to null on unbind. Every lookup is required, so the row layout
 * must contain all five ids with matching view types, or construction fails with
 * IllegalStateException.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.antalika.pharmacy.R;

public class InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder target;

    public InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder_ViewBinding(InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.ivDelete = Utils.findRequiredViewAsType(view,
                R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewHolder.mViewHolder = Utils.findRequiredViewAsType(view,
                R.id.ll_self_collect_type, "field 'mViewHolder'", LinearLayout.class);
        viewHolder.ivIcon = Utils.findRequiredViewAsType(view,
                R.id.iv_doctor_category_icon, "field 'ivIcon'", ImageView.class);
        viewHolder.mTitleTextView = Utils.findRequiredViewAsType(view,
                R.id.tv_doctor_category_name, "field 'mTitleTextView'", TextView.class);
        // The divider is a plain View, so the untyped required lookup is used and no type check
        // happens.
        viewHolder.divider = Utils.findRequiredView(view,
                R.id.v_divider, "field 'divider'");
    }

    @Override
    public void unbind() {
        // The nulling below mirrors the five constructor assignments, so a view field added to the
        // holder needs a line in both places.
        InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder specialitiesByCategoryRecyclerAdapter$ViewHolder = target;
        if (specialitiesByCategoryRecyclerAdapter$ViewHolder != null) {
            specialitiesByCategoryRecyclerAdapter$ViewHolder.ivDelete = null;
            specialitiesByCategoryRecyclerAdapter$ViewHolder.mViewHolder = null;
            specialitiesByCategoryRecyclerAdapter$ViewHolder.ivIcon = null;
            specialitiesByCategoryRecyclerAdapter$ViewHolder.mTitleTextView = null;
            specialitiesByCategoryRecyclerAdapter$ViewHolder.divider = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
