/*
 * Wraps one SelfCollectType, sent as self_collect, for a request that changes how an order is
 * collected. The class has no setter, so the value is fixed at construction.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.SelfCollectType;

public class ChangeOrderSelfCollectTypeBody {

    @Expose
    @SerializedName("self_collect")
    private SelfCollectType selfCollectType;

    public ChangeOrderSelfCollectTypeBody(SelfCollectType selfCollectType) {
        this.selfCollectType = selfCollectType;
    }
}
