/*
 * Holds the title, icon and check-image views of a payment-method row. The constructor only passes
 * the row view up, so the fields stay empty until its binding class fills them.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.antalika.pharmacy.R;

public class PaymentMethodAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_payment_name)
    TextView mTitleTextView;
    @BindView(R.id.ic_payment)
    ImageView mIconImageView;
    @BindView(R.id.iv_payment)
    ImageView mPaymentCheckBox;

    protected PaymentMethodAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}
