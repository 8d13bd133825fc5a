/*
 * Holds the two views of one speciality grid item: a name label and a delete icon.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class DoctorSpecialitiesGridRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_doctor_category_name)
    TextView mTitleTextView;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    protected DoctorSpecialitiesGridRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
