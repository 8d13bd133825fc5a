/*
 * Binds one order item to a RecyclerView row. bindItem stores the item in the shared orderItem
 * field, then runs a fixed sequence of private bind steps, each of which fills one view: title,
 * price, quantity, status, overlay, alternative hint and info button. The views are injected by
 * ButterKnife in the constructor and may be missing from a given layout, so every step checks its
 * view for null and otherwise does nothing. The row and info-button click handlers read orderItem
 * at click time, so they report the item from the latest bindItem call. Subclasses extend bindItem
 * and reuse the protected flags.
 */
package com.fenmetor.livia.view.adapter.view_holders;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.utils.SpanUtils;
import com.fenmetor.livia.utils.StringUtils;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.OrderItemAdapter;

import java.math.BigDecimal;

/**
 * Base implementation for an order item row
 */
public class BaseOrderItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_item)
    TextView mTitleTextView;

    @BindView(R.id.tv_kes)
    TextView mKesTextView;

    @BindView(R.id.tv_quantity)
    TextView mQuantityTextView;

    @BindView(R.id.tv_status)
    TextView mStatusTextView;

    @BindView(R.id.v_overlay)
    View mOverlayView;

    @BindView(R.id.tv_alternative_hint)
    TextView vAlternativeHint;

    @BindView(R.id.ib_info)
    View ibInfo;

    /**
     * Assigned only by bindItem and null before the first bind, so a click that arrives before
     * binding passes null to the listener.
     */
    protected OrderItem orderItem;

    /**
     * Not read in this class; OrderItemViewHolder uses it to decide whether the add generic view
     * is shown.
     */
    protected boolean genericAllowed = false;

    /**
     * Only consulted by bindPrice, and only when AppConfig.currentType is 4.
     */
    protected boolean hideKesPrice = false;

    protected BaseRecyclerAdapter.ItemActionListener<OrderItem> infoListener;

    public BaseOrderItemViewHolder(View itemView,
                                   final BaseRecyclerAdapter.ItemActionListener<OrderItem> itemClickListener,
                                   final OrderItemAdapter.OrderItemListener orderItemListener,
                                   final BaseRecyclerAdapter.ItemActionListener<OrderItem> infoListener,
                                   boolean genericAllowed,
                                   boolean hideKesPrice,
                                   boolean isAgreement) {
        super(itemView);
        // Fills the @BindView fields through the matching _ViewBinding class for the runtime type;
        // those lookups are optional, so fields for views absent from the layout stay null.
        ButterKnife.bind(this, itemView);

        this.infoListener = infoListener;
        this.genericAllowed = genericAllowed;
        this.hideKesPrice = hideKesPrice;

        itemView.setClickable(true);
        // The lambda captures the listener argument rather than a field, so the row listener is
        // fixed for the life of this holder; the info listener is kept in infoListener instead.
        itemView.setOnClickListener(v -> onItemClick(itemClickListener, v));
    }

    /**
     * The info button is shown only when the item's drug usage text for this context is non-empty.
     * The click listener is reattached on every bind and replaces the previous one.
     */
    private void bindInfoButton() {
        if (ibInfo !=null && ibInfo.getContext() != null) {//if there is no view then go out
            CharSequence nsDrugUsage = orderItem.getDrugUsage(ibInfo.getContext());
            ibInfo.setVisibility(
                    TextUtils.isEmpty(nsDrugUsage) ? View.GONE : View.VISIBLE);
            ibInfo.setOnClickListener(this::onInfoClick);
        }
    }

    private void onInfoClick(View v) {
        if (infoListener != null) {
            infoListener.onItemAction(orderItem, null, null);
        }
    }

    /**
     * Takes a raw ItemActionListener and passes the current orderItem with null for both extra
     * arguments, the same call shape as onInfoClick.
     */
    private void onItemClick(BaseRecyclerAdapter.ItemActionListener listener, View v) {
        if (listener != null) {
            listener.onItemAction(orderItem, null, null);
        }
    }

    /**
     * The hint is shown only when alternative() is TRUE, alternativeToItemId is set and
     * alternativeToItemName is non-empty. For example, an alternative without a name takes the
     * else branch and is hidden. The null checks on the Boolean getters avoid an unboxing
     * NullPointerException.
     */
    private void bindAlternativeHint() {
        if (vAlternativeHint != null) {
            if (orderItem.alternative() != null
                    && orderItem.alternative()
                    && orderItem.alternativeToItemId() != null
                    && !TextUtils.isEmpty(orderItem.alternativeToItemName())) {
                vAlternativeHint.setText(vAlternativeHint.getContext().getString(R.string.alternative_to, orderItem.alternativeToItemName()));
                vAlternativeHint.setVisibility(View.VISIBLE);
            } else {
                vAlternativeHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Items whose active() is TRUE get color_black; a null or false value falls back to
     * color_primary_text.
     */
    private void bindTitle() {
        if (mTitleTextView != null) {
            mTitleTextView.setText(orderItem.drugName());
            mTitleTextView.setTextColor(
                  ContextCompat.getColor(
                          mTitleTextView.getContext(),
                          orderItem.active() != null  && orderItem.active()
                                  ? R.color.color_black
                                  : R.color.color_primary_text
                  )
            );
        }
    }

    private void bindOverlay() {
        if (mOverlayView != null) {
            // The overlay is hidden only when the status is IN_STOCK or INCLUDED and active() is
            // TRUE. For example, an active NOT_AVAILABLE item or an inactive IN_STOCK item stays
            // covered.
            boolean availableOrActive = (orderItem.orderItemStatus() != null && (orderItem.orderItemStatus() == OrderItemStatus.IN_STOCK || orderItem.orderItemStatus() == OrderItemStatus.INCLUDED)) &&
                    (orderItem.active() != null && orderItem.active());
            mOverlayView.setVisibility(availableOrActive ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * When price() is null the text is left as it was and only the visibility rule below applies.
     */
    private void bindPrice(String currencySymbol) {
        if (mKesTextView != null) {
            if(this.orderItem.price()!=null){
                // The discount is read as a percentage string. Price 200 with discount "15" gives
                // 200 × (1 − 15/100) = 200 × 0.85 = 170.00, so the text is the formatted old
                // price, a space, then the formatted 170.00. A discount that is not a number makes
                // the BigDecimal constructor throw NumberFormatException. Dividing by 100 always
                // ends in an exact decimal, so no rounding mode is needed.
                if (orderItem.price().doubleValue() > 0.0d && orderItem.discount() != null  && !TextUtils.isEmpty(orderItem.discount())) {
                    String old = mKesTextView.getContext().getString(R.string.order_item_total_cost, orderItem.price().toString(), currencySymbol);
                    String fullDiscounted = old + " " + mKesTextView.getContext().getString(R.string.order_item_total_cost,
                            orderItem.price().multiply(new BigDecimal(1).subtract(new BigDecimal(orderItem.discount()).divide(new BigDecimal(100)))).toString(),
                            currencySymbol);
                    SpannableString spanBuilder = new SpannableString(fullDiscounted);

                    // The span [0, old.length()) covers the original price, which is struck
                    // through and shrunk to 75%. Everything after it, including the separating
                    // space, is bold italic black.
                    spanBuilder.setSpan(new StrikethroughSpan(), 0, old.length(), 0);
                    spanBuilder.setSpan(new RelativeSizeSpan(0.75f), 0, old.length(), 0);
                    spanBuilder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), old.length(), fullDiscounted.length(), 0);
                    spanBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), old.length(), fullDiscounted.length(), 0);
                    spanBuilder.setSpan(new RelativeSizeSpan(1f), old.length(), fullDiscounted.length(), 0);
                    mKesTextView.setText(spanBuilder);

                } else {
                    mKesTextView.setText(mKesTextView.getContext().getString(R.string.order_item_total_cost, orderItem.price().toString(),
                            currencySymbol));
                }
            }
            // Visibility is changed only when AppConfig.currentType is 4; for other values
            // hideKesPrice has no effect and the view keeps its layout visibility.
            if (AppConfig.currentType.intValue() == 4) {
                mKesTextView.setVisibility(hideKesPrice ? View.GONE : View.VISIBLE);
            }


        }
    }

    /**
     * Builds text such as " 2" followed by " " and the packs string when quantity is 2 and there
     * is no measuring unit. A quantity of 1 or less, or null, uses the singular pack string. With
     * a unit, FormatUtils.formatUnit gets the quantity, or 0 when it is null. The whole view is
     * hidden when quantity is null.
     */
    private void bindQuantity() {
        if (mQuantityTextView != null) {
            StringBuilder quantityStr = new StringBuilder();
            if(this.orderItem.quantity()!=null) {
                quantityStr.append(" ")
                        .append(FormatUtils.decimalFormat.format(this.orderItem.quantity()));
            }
            if (!StringUtils.isBlank(orderItem.quantityMeasuring())) {
                quantityStr.append(" ").append(
                        FormatUtils.formatUnit(orderItem.quantityMeasuring(), orderItem.quantity() != null ? this.orderItem.quantity(): 0f));
            } else {
                quantityStr.append(" ")
                        .append(orderItem.quantity() != null && orderItem.quantity() > 1
                                ? mQuantityTextView.getContext().getString(R.string.packs)
                                : mQuantityTextView.getContext().getString(R.string.pack));
            }
            SpanUtils.setResourceText(mQuantityTextView, R.string.quantity, quantityStr.toString(), R.string.font_gothic_book);
            mQuantityTextView.setVisibility(orderItem.quantity() == null ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Only IN_STOCK, INCLUDED and NOT_AVAILABLE set text; any other status, or a null one, leaves
     * the text unchanged.
     */
    private void bindStatus() {
        if (mStatusTextView != null && orderItem.orderItemStatus() != null) {
            switch (orderItem.orderItemStatus()) {
                case IN_STOCK:
                    mStatusTextView.setText(mStatusTextView.getContext().getString(R.string.available));
                    break;
                case INCLUDED:
                    mStatusTextView.setText(mStatusTextView.getContext().getString(R.string.included));
                    break;
                case NOT_AVAILABLE:
                    mStatusTextView.setText(mStatusTextView.getContext().getString(R.string.not_available));
                    break;
            }
        }
    }

    /**
     * orderItem must be assigned before the bind steps, because each step reads the field rather
     * than taking a parameter. No step depends on another's result.
     */
    public void bindItem(OrderItem orderItem, String currencySymbol) {
        Logger.infoObject(this, "item = " + orderItem);
        this.orderItem = orderItem;
        bindTitle();
        bindPrice(currencySymbol);
        bindQuantity();
        bindStatus();
        bindOverlay();
        bindAlternativeHint();
        bindInfoButton();
    }
}
