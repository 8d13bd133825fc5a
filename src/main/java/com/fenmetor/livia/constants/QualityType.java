/*
 * Lists the five rating levels from VERY_BAD to VERY_GOOD, each tied to a label, a text key, a
 * smiley drawable and a radio-button view id. A rating can be looked up by position or by the id
 * of the button that was checked, and both lookups fall back to NORMAL. getRating inserts the
 * localized level name into the shared "selected rating" string.
 */
package com.fenmetor.livia.constants;

import android.content.Context;

import com.antalika.pharmacy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum QualityType {
    VERY_BAD(R.string.selected_rating_very_bad, "VERY_BAD", R.drawable.bg_smile_very_bad, R.id.rb_smile_very_bad),
    BAD(R.string.selected_rating_bad, "BAD", R.drawable.bg_smile_bad, R.id.rb_smile_bad),
    NORMAL(R.string.selected_rating_normal, "NORMAL", R.drawable.bg_smile_normal, R.id.rb_smile_normal),
    GOOD(R.string.selected_rating_good, "GOOD", R.drawable.bg_smile_good, R.id.rb_smile_good),
    VERY_GOOD(R.string.selected_rating_very_good, "VERY_GOOD", R.drawable.bg_smile_very_good, R.id.rb_smile_very_good);

    /**
     * Label resource, also inserted into the selected_rating format by getRating.
     */
    private int mTypeNameResId;
    private String mTypeIndex;
    private int mIconResId;
    /**
     * View id of the radio button for this level, matched by getQualityByButtonId.
     */
    private int mButtonId;

    QualityType(int typeNameResId, String typeIndex, int iconResId, int buttonId) {
        mTypeNameResId = typeNameResId;
        mTypeIndex = typeIndex;
        mIconResId = iconResId;
        mButtonId = buttonId;
    }

    /**
     * Uses the position as an index into declaration order: 0 gives VERY_BAD, 4 gives VERY_GOOD,
     * and 5 or more gives NORMAL. A negative position is not caught and throws
     * ArrayIndexOutOfBoundsException.
     */
    public static QualityType getQuality(int positionInRating) {
        return positionInRating < QualityType.values().length ? QualityType.values()[positionInRating] : NORMAL;
    }

    /**
     * Returns the first level whose button id equals resId, so an id that belongs to no rating
     * button gives NORMAL.
     */
    public static QualityType getQualityByButtonId(int resId) {
        for (QualityType qualityType : values()) {
            if (qualityType.getButtonId() == resId) {
                return qualityType;
            }
        }
        return NORMAL;
    }

    public static List<QualityType> getTypes() {
        ArrayList<QualityType> qualityTypes = new ArrayList<>();
        Collections.addAll(qualityTypes, QualityType.values());
        return qualityTypes;
    }

    public int getButtonId() {
        return mButtonId;
    }

    public int getIconResId() {
        return mIconResId;
    }

    /**
     * Loads the level's name, then formats it into R.string.selected_rating. A Context is needed
     * for both lookups.
     */
    public String getRating(Context context) {
        return context.getString(R.string.selected_rating, context.getString(mTypeNameResId));
    }

    public String getTypeIndex() {
        return mTypeIndex;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
