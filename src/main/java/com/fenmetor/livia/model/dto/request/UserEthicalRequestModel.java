package com.fenmetor.livia.model.dto.request;

import com.google.gson.s.a;
import com.google.gson.s.c_2;
import com.fenmetor.livia.model.dto.BaseDTO;

/**
 * isEthicalSubstitute is a boxed Integer, so it stays null until set.
 */
public class UserEthicalRequestModel extends BaseDTO {
    @c_2("is_ethical_substitute")
    @a
    private Integer isEthicalSubstitute;

    public void setIsEthicalSubstitute(Integer isEthicalSubstitute) {
        this.isEthicalSubstitute = isEthicalSubstitute;
    }

    public Integer getIsEthicalSubstitute() {
        return isEthicalSubstitute;
    }
}
