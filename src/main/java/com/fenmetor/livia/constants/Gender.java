/*
 * Male and female options, each tied to a radio button id and a name string. Lookups go by
 * declaration position or by button id.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum Gender {
    @SerializedName("Male")
    MALE(R.id.rb_male, R.string.male),
    @SerializedName("Female")
    FEMALE(R.id.rb_female, R.string.female);

    private int mButtonId;
    private int mNameResId;

    Gender(int buttonId, int nameResId) {
        mButtonId = buttonId;
        mNameResId = nameResId;
    }

    /**
     * Treats id as the declaration index. 0 gives MALE, while 1 and any larger id give FEMALE. A
     * negative id throws ArrayIndexOutOfBoundsException.
     */
    public static Gender getGender(int id) {
        return id < values().length ? values()[id] : FEMALE;
    }

    public static List<Gender> getGenders() {
        List<Gender> genders = new ArrayList<>();
        Collections.addAll(genders, values());
        return genders;
    }

    /**
     * Any button id that matches neither constant falls back to FEMALE.
     */
    public static Gender getGenderByButtonId(int buttonId) {
        Gender[] array = values();
        for (Gender gender : array) {
            if (gender.getButtonId() == buttonId) {
                return gender;
            }
        }
        return FEMALE;
    }

    public int getButtonId() {
        return mButtonId;
    }

    public int getNameResId() {
        return mNameResId;
    }
}
