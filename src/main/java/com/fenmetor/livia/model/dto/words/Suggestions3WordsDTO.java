/*
 * Response holding word suggestions plus the inherited status. Each Suggestion pairs its words
 * with a place name.
 */
package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Suggestions3WordsDTO extends Base3WordsDTO {

    @Expose
    @SerializedName("suggestions")
    public List<Suggestion> suggestions = new ArrayList<>();

    public static class Suggestion {

        @Expose
        @SerializedName("words")
        public String words;

        /**
         * Name of the nearest place.
         */
        @Expose
        @SerializedName("place")
        public String place;
    }
}
