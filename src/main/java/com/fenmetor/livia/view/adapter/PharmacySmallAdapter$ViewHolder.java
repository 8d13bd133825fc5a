/*
 * Holds the five views of one compact pharmacy row (name, address and today's hours texts, an
 * avatar image and a choose button), tagged with the layout ids that
 * PharmacySmallAdapter$ViewHolder_ViewBinding assigns from the row view.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class PharmacySmallAdapter$ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_pharmacy_small_name)
        TextView tvName;

        @BindView(R.id.tv_pharmacy_small_address)
        TextView tvAddress;

        @BindView(R.id.tv_pharmacy_today_working_hours)
        TextView tvTodayWorkingHours;

        @BindView(R.id.iv_pharmacy_small_avatar)
        ImageView mImageView;

        @BindView(R.id.btn_choose)
        Button choseButton;

        protected PharmacySmallAdapter$ViewHolder(View itemView) {
            super(itemView);
        }
    }
