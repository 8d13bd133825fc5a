/*
 * Adds the words string to the inherited status. words is null when the response omits it.
 */
package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reverse lookup result: the three words of a coordinate, e.g. "index.home.raft".
 */
public class Words3WordsDTO extends Base3WordsDTO {

    @Expose
    @SerializedName("words")
    public String words;
}
