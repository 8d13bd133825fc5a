/*
 * User account states, each tied to a string resource for its label. Gson exchanges them as "1" to
 * "6" in declaration order.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

public enum UserStatus {

    @SerializedName("1") ACTIVE(R.string.user_status_active),
    @SerializedName("2") NOT_ACTIVE(R.string.user_status_not_active),
    @SerializedName("3") MODERATION(R.string.user_status_moderation),
    @SerializedName("4") REFUSAL_TO_REGISTER(R.string.user_status_refusal),
    @SerializedName("5") BAN(R.string.user_status_ban),
    @SerializedName("6") IN_REGISTRATION_PROCESS(R.string.user_status_in_registration);

    /**
     * No numeric field is kept, so the wire value exists only in the SerializedName annotations.
     */
    private int mNameResId;

    UserStatus(int nameResId){
        mNameResId = nameResId;
    }

    public int getNameResId(){
        return mNameResId;
    }
}
