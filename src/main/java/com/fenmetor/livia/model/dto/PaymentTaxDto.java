/*
 * Holds one tax summary row, covering year, month, totals, transaction fee and user id, as Gson
 * reads it, and MAP converts it into a PaymentTaxItem. It has no accessors, so MAP is the only way
 * its values leave the class.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.Months;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.math.BigDecimal;

import rx.functions.Func1;

public class PaymentTaxDto extends BaseListDTO {


    /**
     * The three tax totals are BigDecimal and stay null when their keys are absent;
     * showTaxRetrievedBtn is an Integer flag that also stays null then.
     */
    @Expose
    @SerializedName("total_tax_paid")
    private BigDecimal totalTaxPaid;
    @Expose
    @SerializedName("total_tax_retrieved")
    private BigDecimal totalTaxRetrieved;
    @Expose
    @SerializedName("show_tax_retrieved_btn")
    private Integer showTaxRetrievedBtn;

    /**
     * The year is a String while the month is read into the Months enum.
     */
    @Expose
    @SerializedName("year")
    private String year;

    @Expose
    @SerializedName("month")
    private Months month;

    @Expose
    @SerializedName("total_amount")
    private BigDecimal totalAmount;

    @Expose
    @SerializedName("total_tax_collected")
    private BigDecimal totalTaxCollected;

    /**
     * The JSON key transaction_percent becomes the transaction fee percent, held as a Double
     * rather than a BigDecimal.
     */
    @Expose
    @SerializedName("transaction_percent")
    private Double transactionFeePercent;

    @Expose
    @SerializedName("transaction_amount")
    private BigDecimal transactionAmount;

    /**
     * Despite its name, this holds the transaction_user_id value, and MAP passes it on through
     * setMTransactionId.
     */
    @Expose
    @SerializedName("transaction_user_id")
    private Long mTransactionId;

    /**
     * Copies all ten fields straight into the builder with no null checks or defaults, so absent
     * values stay null in the built item.
     */
    public static Func1<PaymentTaxDto, PaymentTaxItem> MAP = new Func1<PaymentTaxDto, PaymentTaxItem>() {
        @Override
        public PaymentTaxItem call(PaymentTaxDto dto) {

            PaymentTaxItem.Builder builder = PaymentTaxItem.builder();

            builder.setYear(dto.year);
            builder.setMonth(dto.month);
            builder.setTotalAmount(dto.totalAmount);
            builder.setTotalTaxCollected(dto.totalTaxCollected);
            builder.setTransactionFeePercent(dto.transactionFeePercent);
            builder.setTransactionAmount(dto.transactionAmount);
            builder.setMTransactionId(dto.mTransactionId);
            builder.setTotalTaxPaid(dto.totalTaxPaid);
            builder.setTotalTaxRetrieved(dto.totalTaxRetrieved);
            builder.setShowTaxRetrievedBtn(dto.showTaxRetrievedBtn);

            return  builder.build();
        }
    };
}
