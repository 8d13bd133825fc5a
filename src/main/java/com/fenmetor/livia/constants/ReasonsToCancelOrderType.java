/*
 * Lists the reasons for cancelling an order, each with a numeric code and a label. The codes are
 * 0, 1, 2, 3, 6, 7 and 14, with gaps, and each matches its Gson name. The two button helpers map
 * between reasons and radio buttons, but only three reasons have their own button. Every other
 * reason shares the "don't need items" button and maps back as DONT_NEED_ANYMORE, so
 * WITHOUT_REASON becomes DONT_NEED_ANYMORE after a round trip through the UI.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ReasonsToCancelOrderType {

    @SerializedName("0")
    WITHOUT_REASON(0, R.string.without_reason),
    @SerializedName("1")
    HIGH_PRICE(1, R.string.price_quoted_is_to_high),
    @SerializedName("2")
    SOME_ITEMS_WHERE_MISSING_FROM_QUOTE(2, R.string.some_items_where_missing_from_quote),
    @SerializedName("3")
    DONT_NEED_ANYMORE(3, R.string.i_dont_need_items_anymore),
    @SerializedName("6")
    OTHER(6, R.string.other),
    @SerializedName("7")
    PRE_AUTHORISATION_DECLINED(7, R.string.reason_pre_auth),
    @SerializedName("14")
    PRE_MODERATION_FAILED(14, R.string.reason_moderation_failed);

    /**
     * Numeric reason code, searched by getType and returned by getTypeIndex.
     */
    private int mTypeIndex;
    private int mNameResId;

    ReasonsToCancelOrderType(int typeIndex, int nameResId) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
    }

    /**
     * Only HIGH_PRICE, SOME_ITEMS_WHERE_MISSING_FROM_QUOTE and OTHER have their own buttons. All
     * other reasons fall to the default, and a null argument throws NullPointerException in the
     * switch.
     */
    public static int getButtonId(ReasonsToCancelOrderType reasonsToCancelOrderType) {
        switch (reasonsToCancelOrderType) {
            case HIGH_PRICE:
                return R.id.rb_high_price;
            case SOME_ITEMS_WHERE_MISSING_FROM_QUOTE:
                return R.id.rb_some_items_where_missing_from_quote;
            case OTHER:
                return R.id.rb_other;
            default:
                return R.id.rb_dont_need_items;
        }
    }

    /**
     * Searches by code. An unlisted code such as 4, 5 or 8 gives DONT_NEED_ANYMORE rather than
     * null.
     */
    public static ReasonsToCancelOrderType getType(int idReasonType) {
        for (ReasonsToCancelOrderType reasons : values()) {
            if (reasons.mTypeIndex == idReasonType) {
                return reasons;
            }
        }
        return DONT_NEED_ANYMORE;
    }

    /**
     * Reverses getButtonId for the three dedicated buttons. rb_dont_need_items, and any other id,
     * gives DONT_NEED_ANYMORE.
     */
    public static ReasonsToCancelOrderType getTypeByButtonId(int buttonId) {
        switch (buttonId) {
            case R.id.rb_high_price:
                return HIGH_PRICE;
            case R.id.rb_some_items_where_missing_from_quote:
                return SOME_ITEMS_WHERE_MISSING_FROM_QUOTE;
            case R.id.rb_other:
                return OTHER;
        }
        return DONT_NEED_ANYMORE;
    }

    /**
     * Returns a new mutable list of all seven reasons in declaration order.
     */
    public static List<ReasonsToCancelOrderType> getTypes() {
        ArrayList<ReasonsToCancelOrderType> reasonsToCancelOrderTypes = new ArrayList<>();
        Collections.addAll(reasonsToCancelOrderTypes, ReasonsToCancelOrderType.values());
        return reasonsToCancelOrderTypes;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
