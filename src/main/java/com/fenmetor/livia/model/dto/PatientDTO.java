/*
 * Holds a patient's first name, last name and name prefix as read from JSON; it offers getters
 * only, so its values come solely from deserialization.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.NamePrefix;

public class PatientDTO extends BaseDTO {

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    /**
     * Gson maps the name_prefix value onto a NamePrefix enum constant.
     */
    @SerializedName("name_prefix")
    private NamePrefix namePrefix;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public NamePrefix getNamePrefix() {
        return namePrefix;
    }
}
