/*
 * Request body holding one comment text, sent under the JSON key "update_comment".
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateCommentOnServer {

    /**
     * Null if never set, and Gson then leaves the key out by default.
     */
    @SerializedName("update_comment")
    @Expose
    private String updateComment;

    public String getUpdateComment() {
        return updateComment;
    }

    public void setUpdateComment(String updateComment) {
        this.updateComment = updateComment;
    }
}
