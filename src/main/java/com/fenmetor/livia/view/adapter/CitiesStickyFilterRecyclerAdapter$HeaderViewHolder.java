/*
 * Holds the country text view of a city list header. The constructor binds nothing, so
 * tvCountryDivider stays null until its ViewBinding class fills it.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class CitiesStickyFilterRecyclerAdapter$HeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_country)
    TextView tvCountryDivider;

    protected CitiesStickyFilterRecyclerAdapter$HeaderViewHolder(View itemView) {
        super(itemView);
    }
}
