/*
 * Holds the views of one selectable speciality row: an icon, a name label, a checkbox and a
 * divider, each matched to its layout id.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorSpecialitiesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_doctor_category_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_doctor_category_name)
    TextView mTitleTextView;
    /**
     * The row's selection control; it is an AppCompat checkbox, so the lookup must cast to that
     * class.
     */
    @BindView(R.id.cb_doctor_category)
    AppCompatCheckBox appCompatCheckBox;
    @BindView(R.id.v_divider)
    View divider;

    protected DoctorSpecialitiesRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
