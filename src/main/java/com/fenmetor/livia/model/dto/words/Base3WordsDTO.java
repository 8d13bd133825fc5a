/*
 * Base Gson model that the language, suggestion and words responses extend, so each of them can
 * read the shared status block.
 */
package com.fenmetor.livia.model.dto.words;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every three-word-address response carries a status block: a status code and a reason text.
 */
public class Base3WordsDTO {

    /**
     * Null when the response carries no "status" object.
     */
    @Expose
    @SerializedName("status")
    public Status status;

    public static class Status {

        /**
         * Primitive int, so it reads 0 when the block lacks "status".
         */
        @Expose
        @SerializedName("status")
        public int status;

        @Expose
        @SerializedName("reason")
        public String reason;
    }
}
