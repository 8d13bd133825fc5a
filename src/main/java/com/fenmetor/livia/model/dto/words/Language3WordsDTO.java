/*
 * Gson model of a language. name plays no part in equals or hashCode, so two entries with the same
 * code but different names count as one in a Set.
 */
package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A supported language. Two languages are equal when their codes are equal.
 */
public class Language3WordsDTO {

    @Expose
    @SerializedName("code")
    public String code;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * There is no no-argument constructor, so Gson creates parsed instances without running this
     * one.
     */
    public Language3WordsDTO(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // Language3WordsDTO.
        if (o == null || getClass() != o.getClass()) return false;
        Language3WordsDTO that = (Language3WordsDTO) o;
        // Two null codes count as equal, which matches the hashCode of 0 for a null code.
        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }
}
