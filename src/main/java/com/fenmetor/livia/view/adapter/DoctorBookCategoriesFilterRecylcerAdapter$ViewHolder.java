/*
 * Keeps the selection mark and the name text of one doctor category row in a filter list.
 * DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder_ViewBinding fills both fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_selected) ImageView mPaymentCheckBox;

    @BindView(R.id.tv_doctor_category_name) TextView mTitleTextView;

    protected DoctorBookCategoriesFilterRecylcerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
