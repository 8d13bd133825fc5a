/*
 * Holds the single TextView that shows an insurance company's name in a grid cell, assigned by its
 * binding class from tv_doctor_insurance_name.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class InsuranceCompaniesGridRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_doctor_insurance_name)
    TextView mTitleTextView;

    protected InsuranceCompaniesGridRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
