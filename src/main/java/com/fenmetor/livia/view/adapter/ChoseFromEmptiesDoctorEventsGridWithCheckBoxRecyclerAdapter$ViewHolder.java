/*
 * Holds the event-time text and checkbox of one grid cell; the constructor stores the item view
 * only, and the binding class assigns both fields.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_event_time)
        TextView tvEventTime;

        @BindView(R.id.accb_temp)
        AppCompatCheckBox appCompatCheckBox;

        protected ChoseFromEmptiesDoctorEventsGridWithCheckBoxRecyclerAdapter$ViewHolder(View itemView) {
            super(itemView);
        }
    }
