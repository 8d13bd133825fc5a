/*
 * Four food-timing instructions, each pairing a label string with an id that matches its
 * serialized name. getTypeById maps stored ids back to constants.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum FoodInstruction {
    @SerializedName("1")
    NO_FOOD_INSTRUCTIONS(R.string.no_food_instructions, 1),
    @SerializedName("2")
    BEFORE_FOOD(R.string.before_food, 2),
    @SerializedName("3")
    WITH_FOOD(R.string.with_food, 3),
    @SerializedName("4")
    AFTER_FOOD(R.string.after_food, 4);

    private int mTypeNameResId;

    private int mStatusId;

    FoodInstruction(int typeNameResId, int statusId) {
        mTypeNameResId = typeNameResId;
        mStatusId = statusId;
    }

    /**
     * Returns a new mutable list in declaration order on each call.
     */
    public static List<FoodInstruction> getTypes() {
        List<FoodInstruction> types = new ArrayList<>();
        Collections.addAll(types, values());
        return types;
    }

    /**
     * Linear scan over getTypes. Any unmatched id, such as 0 or 5, yields NO_FOOD_INSTRUCTIONS.
     */
    public static FoodInstruction getTypeById(int id) {
        List<FoodInstruction> types = getTypes();
        for (FoodInstruction type : types) {
            if (type.mStatusId == id) {
                return type;
            }
        }
        return NO_FOOD_INSTRUCTIONS;
    }

    public int getTypeId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
