/*
 * Holds three views of an insurance row (avatar, name and the row's container) as package-visible
 * fields. CustomerInsuranceAdapter$ViewHolder_ViewBinding fills these fields; nothing here calls
 * ButterKnife.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class CustomerInsuranceAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_insurance_avatar) ImageView ivInsuranceImage;

    @BindView(R.id.tv_insurance_name) TextView mTitleTextView;

    @BindView(R.id.rl_item) RelativeLayout rlItem;

    protected CustomerInsuranceAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
