/*
 * Keeps the icon, name, arrow and divider views of one doctor category row.
 * DoctorBookCategoriesRecyclerAdapter$ViewHolder_ViewBinding fills them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorBookCategoriesRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_doctor_category_icon) ImageView ivIcon;

    @BindView(R.id.tv_doctor_category_name) TextView mTitleTextView;

    @BindView(R.id.iv_arrowUp) ImageView ivIconArrow;

    /**
     * Typed as plain View, so any widget with the id v_divider fits.
     */
    @BindView(R.id.v_divider) View divider;

    protected DoctorBookCategoriesRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
