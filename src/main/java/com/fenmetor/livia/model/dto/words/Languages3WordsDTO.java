/*
 * Response that lists languages alongside the inherited status. languages is null when the key is
 * absent.
 */
package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Languages3WordsDTO extends Base3WordsDTO {

    @Expose
    @SerializedName("languages")
    public List<Language3WordsDTO> languages;
}
