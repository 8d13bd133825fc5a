/*
 * Holds one grid cell's event-time text view; the constructor only stores the item view, and the
 * separate binding class assigns the field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_event_time)
        TextView tvEventTime;

        protected ChoseFromEmptiesDoctorEventsGridRecyclerAdapter$ViewHolder(View itemView) {
            super(itemView);
        }
    }
