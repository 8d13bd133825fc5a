/*
 * Chooses between self-collection (code 1, short form "C") and delivery (code 0, short form "D").
 * Each choice has a name and a pair of button labels, one for success and one for failure. The
 * lookups by code or by radio-button id default to DELIVERY, and getButtonId maps back to the
 * matching radio button.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum SelfCollectType {


    /**
     * The Gson names "1" and "0" match each constant's typeIndex, so JSON codes and getType agree.
     */
    @SerializedName("1")
    SELF_COLLECT(1, R.string.self_collect, "C", R.string.button_collected, R.string.button_canceled),
    @SerializedName("0")
    DELIVERY(0, R.string.delivery, "D", R.string.button_received, R.string.button_not_received);

    private int mTypeIndex;
    private int mNameResId;
    private String mShortIndex;
    /**
     * Label resources for the confirm and decline buttons, which differ by mode, for example
     * "collected" against "received".
     */
    private int mGoodButtonNameResId;
    private int mBadButtonNameResId;


    SelfCollectType(int typeIndex, int nameResId, String shortIndex, int goodButtonNameResId, int badButtonNameResId) {
        mTypeIndex = typeIndex;
        mNameResId = nameResId;
        mShortIndex = shortIndex;
        mGoodButtonNameResId = goodButtonNameResId;
        mBadButtonNameResId = badButtonNameResId;
    }

    /**
     * Any value other than SELF_COLLECT gets the delivery button. A null argument throws
     * NullPointerException in the switch.
     */
    public static int getButtonId(SelfCollectType selfCollectType) {
        switch (selfCollectType) {
            case SELF_COLLECT:
                return R.id.rb_self_collect;
            default:
                return R.id.rb_delivery;
        }
    }

    /**
     * Matches the stored code, so 1 gives SELF_COLLECT and 0 or any other code gives DELIVERY.
     */
    public static SelfCollectType getType(int idReasonType) {
        for (SelfCollectType reasons : values()) {
            if (reasons.mTypeIndex == idReasonType) {
                return reasons;
            }
        }
        return DELIVERY;
    }

    /**
     * Any id other than the two radio buttons also gives DELIVERY.
     */
    public static SelfCollectType getTypeByButtonId(int buttonId) {
        switch (buttonId) {
            case R.id.rb_self_collect:
                return SELF_COLLECT;
            case R.id.rb_delivery:
                return DELIVERY;
        }
        return DELIVERY;
    }

    /**
     * Returns a new mutable list of both values in declaration order.
     */
    public static List<SelfCollectType> getTypes() {
        ArrayList<SelfCollectType> selfCollectTypes = new ArrayList<>();
        Collections.addAll(selfCollectTypes, SelfCollectType.values());
        return selfCollectTypes;
    }

    public int getBadButtonNameResId() {
        return mBadButtonNameResId;
    }

    public int getGoodButtonNameResId() {
        return mGoodButtonNameResId;
    }

    public int getNameResId() {
        return mNameResId;
    }

    public String getShortIndex() {
        return mShortIndex;
    }

    public int getTypeIndex() {
        return mTypeIndex;
    }
}
