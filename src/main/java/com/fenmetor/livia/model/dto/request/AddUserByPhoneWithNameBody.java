/*
 * Extends the phone-only body with a name prefix, a first name and a last name. The serialized
 * JSON therefore carries the two inherited phone fields plus name_prefix, first_name and
 * last_name.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.NamePrefix;

public class AddUserByPhoneWithNameBody extends AddUserByPhoneBody {


    @SerializedName("name_prefix")
    private NamePrefix namePrefix;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    public AddUserByPhoneWithNameBody(String phoneCode, String phoneNumber, NamePrefix namePrefix, String firstName, String lastName) {
        // The phone fields are private to the parent, so only its constructor can fill them.
        super(phoneCode, phoneNumber);
        this.namePrefix = namePrefix;
        this.firstName = firstName;
        this.lastName = lastName;
    }
}
