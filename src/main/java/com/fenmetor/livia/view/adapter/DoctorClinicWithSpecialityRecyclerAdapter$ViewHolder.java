/*
 * Holds the views of one clinic row: a delete icon, the row layout, an avatar, the clinic's name
 * and address, and a nested list of specialities.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.ll_clinic)
    LinearLayout llClinic;
    @BindView(R.id.iv_clinic_avatar)
    ImageView ivClinicIcon;
    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;
    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;
    /**
     * A list inside a list row; it needs its own adapter and layout manager before it can show
     * items.
     */
    @BindView(R.id.rv_specialities)
    RecyclerView recyclerView;

    /**
     * Leaves every annotated field null; a view binding must run before the holder is used.
     */
    protected DoctorClinicWithSpecialityRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
