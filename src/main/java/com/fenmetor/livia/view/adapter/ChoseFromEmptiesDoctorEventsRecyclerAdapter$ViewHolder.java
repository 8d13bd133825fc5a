/*
 * Holds one event row's views: a status border, an event-type icon, user and clinic names, and a
 * hint; the binding class fills every field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_status_border)
        View vStatusBorder;

        @BindView(R.id.iv_event_type)
        ImageView ivEventType;

        @BindView(R.id.tv_user_name)
        TextView tvUserName;


        /**
         * Bound to the v_clinic_name id, not tv_clinic_name, so the layout must use that id.
         */
        @BindView(R.id.v_clinic_name)
        TextView tvClinicName;

        @BindView(R.id.tv_hint)
        TextView tvHint;

        protected ChoseFromEmptiesDoctorEventsRecyclerAdapter$ViewHolder(View itemView) {
            super(itemView);
        }
    }
