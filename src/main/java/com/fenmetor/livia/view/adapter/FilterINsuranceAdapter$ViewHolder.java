/*
 * Holds a row's name label, its container layout and a tick image, which
 * FilterINsuranceAdapter$ViewHolder_ViewBinding fills in. The constructor only hands the view to
 * RecyclerView.ViewHolder and does no lookups itself.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class FilterINsuranceAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    TextView mTitleTextView;

    @BindView(R.id.rl_holder)
    RelativeLayout rlHolder;

    @BindView(R.id.iv_tick)
    ImageView ivTick;

    protected FilterINsuranceAdapter$ViewHolder(View itemView) {
        super(itemView);
    }

}
