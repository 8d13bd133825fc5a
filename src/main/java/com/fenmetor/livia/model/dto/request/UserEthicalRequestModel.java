/*
 * Request body for a user's ethical-substitute preference, sent as is_ethical_substitute. The
 * value is a nullable Integer, and Gson by default leaves null fields out of the JSON.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.model.dto.BaseDTO;

public class UserEthicalRequestModel extends BaseDTO {
    @SerializedName("is_ethical_substitute")
    @Expose
    private Integer isEthicalSubstitute;

    public void setIsEthicalSubstitute(Integer isEthicalSubstitute) {
        this.isEthicalSubstitute = isEthicalSubstitute;
    }

    public Integer getIsEthicalSubstitute() {
        return isEthicalSubstitute;
    }
}
