/*
 * Row holder with one title field marked for binding; its constructor does not call
 * ButterKnife.bind, so mTitleTextView stays null until a separate binding sets it.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class ProceduresRecyclerAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTitleTextView;

        protected ProceduresRecyclerAdapter$ViewHolder(View itemView) {
            super(itemView);
        }
    }
