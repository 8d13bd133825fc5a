/*
 * Builds the request payload for changing one order item, which Gson writes under the snake_case
 * names given in the annotations. The private constructor leaves the nested Builder as the only
 * way to create one. Each setter writes straight into a single shared instance and returns the
 * builder for chaining. Two setters translate their arguments instead of storing them: the stock
 * flag becomes an order-item status code, and the drug type becomes its status code.
 */
package com.fenmetor.livia.model.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.OrderItemStatus;

public class UpdateOrderItemBody {

    private UpdateOrderItemBody() {
    }

    @SerializedName("order_id")
    private Long orderId;

    @SerializedName("drug_id")
    private Long drugId;

    @SerializedName("drug_name")
    private String drugName;

    /**
     * Holds a status code, not a boolean, and stays 0 until isInStock is called.
     */
    @SerializedName("in_stock")
    private int isInStock;

    @SerializedName("price")
    private Double price;

    @SerializedName("doctor_form")
    private DrugForm drugForm;

    @SerializedName("quantity")
    private float quantity;

    @SerializedName("type")
    @Expose
    private int type;

    public static class Builder{

        private UpdateOrderItemBody mUpdateOrderItemBody;

        /**
         * The instance is created once here, so build returns this same object, and any setter
         * called after build still changes it.
         */
        public Builder() {
            mUpdateOrderItemBody = new UpdateOrderItemBody();
        }

        public UpdateOrderItemBody build() {
            return mUpdateOrderItemBody;
        }

        public Builder orderId(Long orderId) {
            mUpdateOrderItemBody.orderId = orderId;
            return this;
        }

        public Builder drugId(Long drugId) {
            mUpdateOrderItemBody.drugId = drugId;
            return this;
        }

        public Builder drugName(String drugName) {
            mUpdateOrderItemBody.drugName = drugName;
            return this;
        }

        /**
         * true maps to the IN_STOCK status code and false to the NOT_AVAILABLE status code.
         */
        public Builder isInStock(boolean isInStock) {
            mUpdateOrderItemBody.isInStock = isInStock ? OrderItemStatus.IN_STOCK.getStatusCode() : OrderItemStatus.NOT_AVAILABLE.getStatusCode();
            return this;
        }

        public Builder price(double price) {
            mUpdateOrderItemBody.price = price;
            return this;
        }

        public Builder drugForm(DrugForm drugForm) {
            mUpdateOrderItemBody.drugForm = drugForm;
            return this;
        }

        public Builder quantity(float quantity) {
            mUpdateOrderItemBody.quantity = quantity;
            return this;
        }

        /**
         * A null type throws NullPointerException, because its status code is read at once.
         */
        public Builder type(DrugType type) {
            mUpdateOrderItemBody.type = type.getStatusCode();
            return this;
        }
    }

}
