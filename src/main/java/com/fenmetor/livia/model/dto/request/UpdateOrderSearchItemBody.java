/*
 * Builds the payload for an order search request, carrying an order id and a name under the keys
 * order_id and name. The private constructor makes the nested Builder the only way to create one.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.SerializedName;

public class UpdateOrderSearchItemBody {

    private UpdateOrderSearchItemBody() {
    }

    @SerializedName("order_id")
    private Long orderId;

    @SerializedName("name")
    private String name;

    public static class Builder{

        private UpdateOrderSearchItemBody mUpdateOrderItemBody;

        public Builder() {
            mUpdateOrderItemBody = new UpdateOrderSearchItemBody();
        }

        /**
         * Returns the builder's single instance rather than a copy.
         */
        public UpdateOrderSearchItemBody build() {
            return mUpdateOrderItemBody;
        }

        public Builder orderId(Long orderId) {
            mUpdateOrderItemBody.orderId = orderId;
            return this;
        }

        public Builder name(String name) {
            mUpdateOrderItemBody.name = name;
            return this;
        }

    }
}
