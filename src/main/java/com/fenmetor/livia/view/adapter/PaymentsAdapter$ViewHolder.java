/*
 * Holds the five views of one payment row (name, number and hint texts, plus icon and mark
 * images), each tagged with the layout id that the matching _ViewBinding class uses to fill the
 * field.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class PaymentsAdapter$ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_payment_name)
        TextView mTitleTextView;

        @BindView(R.id.tv_payment_number)
        TextView mNumberTextView;

        @BindView(R.id.tv_hint)
        TextView mHintTextView;

        @BindView(R.id.ic_payment)
        ImageView mIconImageView;

        @BindView(R.id.iv_mark)
        ImageView mMarkImageView;

        protected PaymentsAdapter$ViewHolder(View itemView) {
            super(itemView);
        }

    }
