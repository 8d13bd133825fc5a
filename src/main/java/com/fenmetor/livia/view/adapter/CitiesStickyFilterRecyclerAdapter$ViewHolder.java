/*
 * Holds a city row's views: the city name, a selection image and a container layout.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class CitiesStickyFilterRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.iv_selected)
    ImageView mPaymentCheckBox;

    @BindView(R.id.ll_self_collect_type) RelativeLayout relativeLayout;

    /**
     * The constructor binds nothing, so the fields stay null until the matching ViewBinding class
     * fills them, and that class may still leave mPaymentCheckBox null.
     */
    protected CitiesStickyFilterRecyclerAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
