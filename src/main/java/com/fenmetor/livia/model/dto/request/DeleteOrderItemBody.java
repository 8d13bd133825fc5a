/*
 * Names a drug and the order it is removed from. The private constructor makes the nested Builder
 * the only way to create an instance.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class DeleteOrderItemBody {

    @SerializedName("drug_id")
    private Long drugId;

    @SerializedName("order_id")
    private Long orderId;

    private DeleteOrderItemBody() {
    }

    public static class Builder {
        private DeleteOrderItemBody mUpdateOrderItemBody;

        public Builder() {
            mUpdateOrderItemBody = new DeleteOrderItemBody();
        }

        public Builder drugId(Long drugId) {
            mUpdateOrderItemBody.drugId = drugId;
            return this;
        }

        public Builder orderId(Long orderId) {
            mUpdateOrderItemBody.orderId = orderId;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy. Calling drugId or orderId after build
         * still changes the object already returned, and any field never set stays null.
         */
        public DeleteOrderItemBody build() {
            return mUpdateOrderItemBody;
        }
    }
}
