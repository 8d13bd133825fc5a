/*
 * Lists payment history rows, mixing detail rows with month divider rows, and lets status-7
 * payments be picked for bulk selection. getItemType picks a view type from whether an item has a
 * payment method, getLayoutRes maps that type to a layout, and ViewHolder.bind fills either the
 * details or the divider's month name. Selection mode lives in a static flag shared by every
 * instance. A long click, wired only when AppConfig.currentType is 3 or 8, switches that flag on.
 * The long click and the checkboxes report changes through the PaymentItemSelectionListener given
 * to setSelectionListener, so it has to be set before they are used.
 */
package com.fenmetor.livia.view.adapter;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.PaySystemType;
import com.fenmetor.livia.presenter.model.PaymentHistoryItem;
import com.fenmetor.livia.utils.ImageLoader;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.utils.events.PaymentItemSelectionListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class BasePaymentsHistoryAdapter extends BaseRecyclerAdapter<PaymentHistoryItem, BasePaymentsHistoryAdapter.ViewHolder> {

    /**
     * Default currency code handed to each holder when it is created.
     */
    private String currency = "KES";
    /**
     * Static, so a single value is shared by every adapter instance and holder; the long-click
     * handlers write it directly, while bindDetails and the click handler read it.
     */
    public static boolean selectionMode = false;

    private boolean selectable;

    /**
     * Receives selection changes and the loading flag; the long-click and checkbox handlers call
     * it without a null check.
     */
    private PaymentItemSelectionListener selectionListener;

    public BasePaymentsHistoryAdapter(ItemActionListener<PaymentHistoryItem> listener, boolean selectable) {
        super(listener);
        this.selectable = selectable;
    }

    /**
     * Get a selection mode.
     *
     * @return true if selection mode is active
     */
    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Changes the shared flag for every instance, then rebinds all rows so bindDetails shows or
     * hides each checkbox.
     */
    public void setSelectionMode(boolean isSelection) {
        selectionMode = isSelection;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view, listener, currency, selectable);
    }

    @Override
    protected int getItemType(int position) {
        // The item is read at the position less the header count. A non-null payment method gives
        // 8898, which becomes a detail row; a null method gives 8899, which becomes a divider row.
        PaymentHistoryItem historyItem = getItem(position - getHeaderCount());
        if (historyItem.paymentMethod() != null) {
            return 8898;
        } else
            return 8899;
    }

    @Override
    protected void bindViewHolder(ViewHolder holder, int position, int viewType) {
        if (holder != null) {
            holder.bind(getItem(position), viewType);
        }
    }

    @Override
    protected int getLayoutRes(int viewType) {
        // Any type other than 8899 inflates the detail layout, so 8898 and any unexpected value
        // both get item_history_payment.
        if (viewType != 8899)
            return R.layout.item_history_payment;
        else {
            return R.layout.item_history_payment_divider;
        }
    }

    /**
     * Affects only holders created afterwards, because each holder keeps the code it received in
     * its constructor.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setSelectionListener(PaymentItemSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The last item passed to bind. The click, long-click and checkbox listeners read this
         * field when an event fires, so they act on the holder's current item.
         */
        private PaymentHistoryItem item;
        private String currencyCode;

        @BindView(R.id.cb_selected)
        CheckBox cb_selected;

        @BindView(R.id.tv_date)
        TextView mDateTextView;

        @BindView(R.id.tv_id)
        TextView tvId;

        @BindView(R.id.tv_mpesa_number)
        TextView mMpesaNumber;

        @BindView(R.id.tv_amount)
        TextView mAmountTextView;

        @BindView(R.id.tv_status)
        TextView mStatusTextView;

        @BindView(R.id.ic_payment)
        ImageView mIconImageView;

        @BindView(R.id.tv_online_consultation)
        TextView tvOnlineCons;

        @BindView(R.id.tv_id_payment)
        TextView tvPaymentId;

        @BindView(R.id.tv_blank_view)
        View tvBlankView;

        @BindView(R.id.tv_business_pay_type)
        TextView mBusinessPayTypeTextView;

        @BindView(R.id.tv_pay_type)
        TextView tvPayType;

        @BindView(R.id.iv_dollar_sign_payment)
        public ImageView ivDollar;

        /**
         * Click and long-click listeners are attached once per holder rather than once per bind,
         * which is why they read the item field instead of capturing an item.
         */
        ViewHolder(View itemView, final ItemActionListener<PaymentHistoryItem> listener, String currencyCode, boolean selectable) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setClickable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without both a listener and an item, the tap is ignored. In selection mode,
                    // a tap on a status-7 item flips its selected flag and the checkbox, and other
                    // statuses do nothing. Outside selection mode, the tap goes to the item
                    // listener with a null view and a null tag.
                    if (listener != null && item != null) {
                        if (selectionMode) {
                            if (item.statusId() != null && item.statusId() == 7) {
                                // When setChecked below changes the state, it fires the checkbox
                                // listener installed by bindDetails, which also reports the item
                                // to selectionListener.
                                if (item.isSetSelected()) {
                                    item.setSetSelected(false);
                                    cb_selected.setChecked(false);
                                } else {
                                    item.setSetSelected(true);
                                    cb_selected.setChecked(true);

                                }
                            }
                        } else {
                            listener.onItemAction(item, null, null);
                        }
                    }
                }
            });
            // The long click that enables selection is wired only for currentType 3 and 8; other
            // types get no long-click listener.
            if (AppConfig.currentType == 3) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true for items that are not status 7 still consumes the long
                        // click, so no regular click follows it.
                        if (BasePaymentsHistoryAdapter.ViewHolder.this.item == null || BasePaymentsHistoryAdapter.ViewHolder.this.item.statusId() == null || BasePaymentsHistoryAdapter.ViewHolder.this.item.statusId() != 7)
                            return true;
                        // Sets the static flag directly rather than through setSelectionMode, so
                        // the notifyDataSetChanged below is what brings up checkboxes on every
                        // row. The pressed item starts out selected and is reported before
                        // setLoading(true).
                        selectionMode = true;
                        item.setSetSelected(true);
                        selectionListener.onItemUpdated(item, true);
                        notifyDataSetChanged();
                        selectionListener.setLoading(true);
                        return true;
                    }
                });
            } else if (AppConfig.currentType == 8) {
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (BasePaymentsHistoryAdapter.ViewHolder.this.item == null || BasePaymentsHistoryAdapter.ViewHolder.this.item.statusId() == null || BasePaymentsHistoryAdapter.ViewHolder.this.item.statusId() != 7)
                            return true;
                        selectionMode = true;
                        item.setSetSelected(true);
                        selectionListener.onItemUpdated(item, true);
                        notifyDataSetChanged();
                        selectionListener.setLoading(true);
                        return true;
                    }
                });
            }
            this.currencyCode = currencyCode;
        }

        /**
         * Stores the item before binding so the listeners see it. Type 8899 fills only the month
         * label through bindDate; any other type runs bindDetails.
         */
        void bind(PaymentHistoryItem item, int viewType) {
            Logger.infoObject(this, "method = " + item);
            this.item = item;
            if (viewType != 8899) {
                bindDetails();
            } else {
                bindDate();
            }
        }

        private void bindDetails() {
            // Read once for the color calls below, which use Context.getColor on API 23 and later
            // and the older Resources.getColor otherwise.
            int version = Build.VERSION.SDK_INT;
            // The checkbox shows only in selection mode and only for status 7, with its checked
            // state taken from the item's stored flag; every other case hides it.
            if (selectionMode) {
                if (item.statusId() == 7) {
                    cb_selected.setVisibility(View.VISIBLE);
                    if (item.isSetSelected()) {
                        // The listener from an earlier bind is still attached at this point and
                        // reads the item field, so a change of checked state here is reported to
                        // selectionListener for the newly bound item.
                        cb_selected.setChecked(true);
                    } else {
                        cb_selected.setChecked(false);
                    }
                } else {
                    cb_selected.setVisibility(View.GONE);
                }
            } else {
                cb_selected.setVisibility(View.GONE);
            }
            // Formats a date as day, month and four-digit year joined by dots in the device
            // locale; it is used for the row date and the payment-done date.
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            // For currentType 4, an item without an option still gets an order id line, whose
            // second argument is "i" for INSURANCE and empty otherwise. Other types leave tvId
            // untouched in that case, so it keeps whatever a recycled row last showed.
            if (AppConfig.currentType == 4) {
                if (item.option() != null) {
                    // The option picks the id template: 1 gives the claim id, 2 gives the event id
                    // in the claim template, and 3 and 4 give the order id with the self-collect
                    // short index. Any other value leaves tvId as it was.
                    switch (item.option()) {
                        case 1:
                            // The online consultation note appears only when isOnlineConsultation
                            // is 1. Option 1 otherwise hides it, while options 2 to 4 leave its
                            // visibility as the last bind set it.
                            if (item.isOnlineConsultation() != null && item.isOnlineConsultation() == 1) {
                                if (tvOnlineCons != null) {
                                    tvOnlineCons.setText(tvId.getContext().getString(R.string.extra_message_online));
                                    tvOnlineCons.setVisibility(View.VISIBLE);
                                }

                                tvId.setText(tvId.getResources().getString(R.string.claim_id_payment, tvId.getResources().getString(R.string.claim_id_txt), "", item.claimId() != null ? item.claimId().toString() : ""));
                            } else {
                                if (tvOnlineCons != null) {
                                    tvOnlineCons.setVisibility(View.GONE);
                                }
                                tvId.setText(tvId.getResources().getString(R.string.claim_id_payment, tvId.getResources().getString(R.string.claim_id_txt), "", item.claimId() != null ? item.claimId().toString() : ""));
                            }
                            break;
                        case 2:
                            tvId.setText(tvId.getResources().getString(R.string.claim_id_payment, tvId.getResources().getString(R.string.event_id_txt), "", item.eventId() != null ? item.eventId().toString() : ""));
                            break;
                        case 3:
                        case 4:
                            // The fourth argument is the self-collect short index, which is empty
                            // when selfCollectType is null.
                            tvId.setText(tvId.getResources().getString(R.string.order_id_payments, tvId.getResources().getString(R.string.order_id_txt), "", item.orderId() != null ? item.orderId().toString() : "", item.selfCollectType() != null ? item.selfCollectType().getShortIndex() : ""));
                            break;
                    }
                } else {

                    tvId.setText(tvId.getResources().getString(R.string.order_id_payments, tvId.getResources().getString(R.string.order_id_txt), (item.paymentMethod() == PaySystemType.INSURANCE) ? "i" : "", item.orderId() != null ? item.orderId().toString() : "", item.selfCollectType() != null ? item.selfCollectType().getShortIndex() : ""));
                }

            } else if (item.option() != null) {
                // Uses the same option mapping as the currentType 4 branch above.
                switch (item.option()) {
                    case 1:
                        if (item.isOnlineConsultation() != null && item.isOnlineConsultation() == 1) {
                            if (tvOnlineCons != null) {
                                tvOnlineCons.setText(tvId.getContext().getString(R.string.extra_message_online));
                                tvOnlineCons.setVisibility(View.VISIBLE);
                            }

                            tvId.setText(tvId.getResources().getString(R.string.claim_id_payment, tvId.getResources().getString(R.string.claim_id_txt), "", item.claimId() != null ? item.claimId().toString() : ""));
                        } else {
                            if (tvOnlineCons != null) {
                                tvOnlineCons.setVisibility(View.GONE);
                            }
                            tvId.setText(tvId.getResources().getString(R.string.claim_id_payment, tvId.getResources().getString(R.string.claim_id_txt), "", item.claimId() != null ? item.claimId().toString() : ""));
                        }
                        break;
                    case 2:
                        tvId.setText(tvId.getResources().getString(R.string.claim_id_payment, tvId.getResources().getString(R.string.event_id_txt), "", item.eventId() != null ? item.eventId().toString() : ""));
                        break;
                    case 3:
                    case 4:
                        tvId.setText(tvId.getResources().getString(R.string.order_id_payments, tvId.getResources().getString(R.string.order_id_txt), "", item.orderId() != null ? item.orderId().toString() : "", item.selfCollectType() != null ? item.selfCollectType().getShortIndex() : ""));
                        break;
                }
            }
            // A null date leaves the previous text in place on a recycled row.
            if (mDateTextView != null && item.date() != null) {
                mDateTextView.setText(sdf.format(item.date()));
            }
            // Installed after this bind's setChecked calls, so those calls do not reach it. Later
            // user toggles update the item and notify selectionListener.
            cb_selected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setSetSelected(isChecked);
                    selectionListener.onItemUpdated(item, isChecked);
                }
            });
            if (mMpesaNumber != null) {
                mMpesaNumber.setText(item.transactionId());
            }
            if (mAmountTextView != null) {
                // The amount and currency code fill the order_item_total_cost format, using the
                // code the holder received at creation.
                String text = mAmountTextView.getContext().getString(R.string.order_item_total_cost, item.transactionAmount(), currencyCode);
                mAmountTextView.setText(text);
            }

            if (mStatusTextView != null) {
                // A blank status name hides the status view. Otherwise the text color follows
                // statusId: 7 uses pending_color, 10 uses color_primary, and anything else uses
                // create_profile_header_color.
                if (!StringUtils.isBlank(item.statusName())) {
                    if (item.statusId() == 7) {
                        if (version >= Build.VERSION_CODES.M) {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getColor(R.color.pending_color));
                        } else {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getResources().getColor(R.color.pending_color));
                        }
                    } else if (item.statusId() == 10) {
                        if (version >= Build.VERSION_CODES.M) {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getColor(R.color.color_primary));
                        } else {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getResources().getColor(R.color.color_primary));
                        }
                    } else {
                        if (version >= Build.VERSION_CODES.M) {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getColor(R.color.create_profile_header_color));
                        } else {
                            mStatusTextView.setTextColor(mAmountTextView.getContext().getResources().getColor(R.color.create_profile_header_color));

                        }
                    }
                    mStatusTextView.setText(item.statusName());
                    mStatusTextView.setVisibility(View.VISIBLE);
                } else {
                    mStatusTextView.setVisibility(View.GONE);
                }
            }

            if (mIconImageView != null) {
                // INSURANCE payments show the ic_mpesa drawable; every other method supplies its
                // own image resource through getImageResId.
                ImageLoader.loadResourceIdImage(mIconImageView.getContext(), mIconImageView, item.paymentMethod() == PaySystemType.INSURANCE ? R.drawable.ic_mpesa : item.paymentMethod().getImageResId());
            }

            // Only FLUTTER_WAVE payments show the debit/credit card label.
            if (item.paymentMethod() == PaySystemType.FLUTTER_WAVE) {
                tvPayType.setText(tvPayType.getContext().getString(R.string.debit_credit_card));
                tvPayType.setVisibility(View.VISIBLE);
            } else {
                tvPayType.setVisibility(View.GONE);
            }

            // The business pay line needs currentType 3 plus both the pay type and the identifier.
            // Its text is the type's name resource and the identifier filled into
            // business_pay_type_string.
            if (AppConfig.currentType == 3
                    && mBusinessPayTypeTextView != null
                    && item.businessPayType() != null
                    && item.businessPayIdentifier() != null) {

                mBusinessPayTypeTextView.setText(mBusinessPayTypeTextView.getContext()
                        .getString(R.string.business_pay_type_string,
                                mBusinessPayTypeTextView.getContext().getString(item.businessPayType().getmNameResId()),
                                item.businessPayIdentifier()));

                mBusinessPayTypeTextView.setVisibility(View.VISIBLE);

            } else if (mBusinessPayTypeTextView != null) {
                mBusinessPayTypeTextView.setVisibility(View.GONE);
            }
            // The payment-done line shows only for status 10 when both the id and the date are
            // present. It reads as the transaction_id_txt template filled with the id, followed by
            // a space and the date in dd.MM.yyyy inside parentheses.
            if (item.statusId() != null && item.statusId() == 10) {
                if (tvPaymentId != null && item.payemntDoneId() != null && item.payemntDoneDate() != null) {
                    if (item.payemntDoneDate() != null) {
                        String payemntDone = String.format(tvPaymentId.getContext().getString(R.string.transaction_id_txt), item.payemntDoneId()) + " (" + sdf.format(item.payemntDoneDate()) + ")";
                        tvPaymentId.setText(payemntDone);
                        tvPaymentId.setVisibility(View.VISIBLE);
                    } else {
                        String payemntDone = String.format(tvPaymentId.getContext().getString(R.string.transaction_id_txt), item.payemntDoneId());
                        tvPaymentId.setText(payemntDone);
                        tvPaymentId.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPaymentId.setVisibility(View.GONE);
                }
            } else {
                tvPaymentId.setVisibility(View.GONE);
            }
            // The spacer shows only when the adapter position equals getDataCount() minus one. For
            // example, with getDataCount() of 5, position 4 shows it and positions 0 to 3 hide it.
            if (getAdapterPosition() == getDataCount() - 1) {
                tvBlankView.setVisibility(View.VISIBLE);
            } else {
                tvBlankView.setVisibility(View.GONE);
            }
            // The dollar GIF from raw resources plays only for status-7 items; other items hide
            // the view.
            if (item.statusId() != null && item.statusId() == 7 && ivDollar != null) {
                ivDollar.setVisibility(View.VISIBLE);
                ImageLoader.loadGifResource(ivDollar.getContext(), R.raw.dollor_icon, ivDollar);
            } else {
                if (ivDollar != null) {
                    ivDollar.setVisibility(View.GONE);
                }
            }
            if (getAdapterPosition() == getDataCount() - 1) {
                tvBlankView.setVisibility(View.VISIBLE);
            } else {
                tvBlankView.setVisibility(View.GONE);
            }
        }

        private void bindDate() {
            // Divider rows show the short month name of the item's date in the device locale, read
            // from a Calendar set to that date.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(item.date());
            if (mDateTextView != null) {
                mDateTextView.setText(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
            }
        }
    }
}
