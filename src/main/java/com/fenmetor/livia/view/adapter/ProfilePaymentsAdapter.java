/*
 * Lists saved payment methods, each row showing a name, a number line, an icon, a priority check
 * box and a delete button. Three listeners come in through the constructor: row taps go to the
 * base adapter's listener, while the priority and delete callbacks are handed to every holder it
 * creates. bind stores the payment on the holder, so all three callbacks report the payment the
 * recycled row is showing now.
 */
package com.fenmetor.livia.view.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;
import com.fenmetor.livia.utils.ImageLoader;

public class ProfilePaymentsAdapter extends BaseRecyclerAdapter<PaymentTypeDetails, ProfilePaymentsAdapter.ViewHolder> {

    private PaymentPriorityListener paymentPriorityListener;
    private PaymentDeleteListener paymentDeleteListener;

    public interface PaymentDeleteListener {
        void onDeleteClicked(PaymentTypeDetails payment);
    }

    public interface PaymentPriorityListener {
        void onPriorityChanged(PaymentTypeDetails payment, boolean isChecked);
    }

    public ProfilePaymentsAdapter(ItemActionListener<PaymentTypeDetails> itemClickListener,
                                  PaymentPriorityListener paymentPriorityListener, PaymentDeleteListener paymentDeleteListener) {
        super(itemClickListener);
        this.paymentPriorityListener = paymentPriorityListener;
        this.paymentDeleteListener = paymentDeleteListener;
    }

    @Override
    protected void bindViewHolder(ViewHolder vh, int position, int viewType) {
        if (vh != null) {
            vh.bind(getItem(position));
        }
    }

    @Override
    protected ViewHolder createViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, listener, paymentPriorityListener, paymentDeleteListener);
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_profile_payment;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private PaymentTypeDetails payment;
        private PaymentPriorityListener priorityListener;
        private PaymentDeleteListener deleteListener;

        @BindView(R.id.tv_payment_name)
        TextView mTitleTextView;
        @BindView(R.id.tv_payment_number)
        TextView mNumberTextView;
        @BindView(R.id.cb_payment_priority)
        AppCompatCheckBox appCompatCheckBox;
        @BindView(R.id.ic_payment)
        ImageView mIconImageView;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;


        ViewHolder(View itemView, ItemActionListener<PaymentTypeDetails> listener,
                   PaymentPriorityListener priorityListener, PaymentDeleteListener deleteListener) {
            super(itemView);
            this.priorityListener = priorityListener;
            this.deleteListener = deleteListener;
            ButterKnife.bind(this, itemView);
            itemView.setClickable(true);
            itemView.setOnClickListener(v -> onItemClick(listener, v));
        }


        /**
         * Only a change to checked is reported; unchecking is silent, so the callback always
         * receives true.
         */
        private void onPriorityToggled(CompoundButton compoundButton, boolean isChecked) {
            if (priorityListener != null && isChecked) {
                priorityListener.onPriorityChanged(payment, isChecked);
            }
        }

        private void onDeleteClicked(View view) {
            if (deleteListener != null) {
                deleteListener.onDeleteClicked(payment);
            }
        }

        private void onItemClick(ItemActionListener listener, View v) {
            if (listener != null) {
                listener.onItemAction(payment, null, null);
            }
        }

        void bind(PaymentTypeDetails payment) {
            this.payment = payment;
            // The title comes from the name resource of the pay type's pay system, while the
            // number line below uses the pay type's own name resource.
            mTitleTextView.setText(payment.payType().getPaySystemType().getNameResId());
            // A missing priority counts as "0"; only the exact string "1" checks the box, so "2"
            // or " 1" leave it unchecked.
            String priorityStatus = (payment.priority() != null ? payment.priority() : "0");
            // The old listener is removed before setChecked; otherwise setting the recycled box's
            // state for this payment would fire onPriorityToggled and report a priority change the
            // user never made.
            appCompatCheckBox.setOnCheckedChangeListener(null);
            appCompatCheckBox.setChecked(priorityStatus.equals("1"));
            // Only these four pay types set the number line; for any other the view is left as it
            // was.
            switch (this.payment.payType()) {
                case BANK_ACCOUNT:
                    mNumberTextView.setText(this.payment.payType().getNameResId());
                    break;
                case TILL_NUMBERS:
                case PHONE_NUMBER:
                case PAY_BILL:
                    // Builds the text from the pay type's string resource, then ": " and the raw
                    // number, so a null number shows as the text null.
                    mNumberTextView.setText(mNumberTextView.getResources().getString(this.payment.payType().getNameResId()) + ": " + this.payment.number());
                    break;
            }
            ImageLoader.loadResourceIdImage(mIconImageView.getContext(), mIconImageView, this.payment.payType().getPaySystemType().getImageResId());
            // The listener is attached only after the state is set, so later user toggles reach
            // onPriorityToggled with the payment stored above.
            appCompatCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onPriorityToggled(compoundButton, isChecked));
            ivDelete.setOnClickListener(this::onDeleteClicked);
        }
    }

}
