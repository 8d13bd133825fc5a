/*
 * Holds the views of one doctor-speciality row: a delete icon, a LinearLayout container, a
 * category icon, the category name TextView and a plain divider View, all assigned by its binding
 * class from the row layout.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_self_collect_type)
    LinearLayout mViewHolder;
    @BindView(R.id.iv_doctor_category_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_doctor_category_name)
    TextView mTitleTextView;
    @BindView(R.id.v_divider)
    View divider;

    protected InnerDoctorSpecialitiesRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
