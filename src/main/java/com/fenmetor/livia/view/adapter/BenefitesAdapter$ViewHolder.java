/*
 * Holds one row's insurance-name text view; the constructor only stores the item view, and the
 * matching binding class fills the field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class BenefitesAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insurance_name)
        TextView     mTitleTextView;

        protected BenefitesAdapter$ViewHolder(View itemView) {
            super(itemView);
        }

    }
