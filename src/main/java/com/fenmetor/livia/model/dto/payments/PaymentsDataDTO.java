/*
 * Holds payment settings read by Gson, including an mpesa object with up to four payment targets,
 * and turns them into PaymentTypeDetails values through two RxJava Func1 mappers. MAPSINGLE checks
 * bank account, paybill, till numbers and phone number in that order and returns the first target
 * that has a number. MAP builds one entry for each target that has a number, in the same order.
 * Both build each entry the same way: the pay type, the number, a request body made from the pay
 * type's api names plus the target's fields, and the raw priority string.
 */
package com.fenmetor.livia.model.dto.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.request.PaymentTypeBankAccBody;
import com.fenmetor.livia.model.dto.request.PaymentTypeDetailsBody;
import com.fenmetor.livia.presenter.model.PaymentTypeDetails;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class PaymentsDataDTO extends BaseDTO {

    /**
     * insurancePaymentOption, insurance_payment_option_required and vdps are plain boxed values
     * with no role in the mappers, and each is null when its key is absent.
     */
    @SerializedName("insurance_payment_option")
    @Expose
    public Integer insurancePaymentOption;
    @SerializedName("insurance_payment_option_required")
    @Expose
    public Integer insurance_payment_option_required;
    /**
     * The field is named vdps but is read from the vdps_status key.
     */
    @SerializedName("vdps_status")
    @Expose
    public Integer vdps;
    /**
     * Public and read directly by both mappers; it has no getter or setter.
     */
    @SerializedName("mpesa")
    @Expose
    public Mpesa mpesa;

    public Integer getInsurancePaymentOption() {
        return insurancePaymentOption;
    }

    public Integer getInsurance_payment_option_required() {
        return insurance_payment_option_required;
    }

    public Integer getVdps() {
        return vdps;
    }

    public void setInsurancePaymentOption(Integer insurancePaymentOption) {
        this.insurancePaymentOption = insurancePaymentOption;
    }

    public void setInsurance_payment_option_required(Integer insurance_payment_option_required) {
        this.insurance_payment_option_required = insurance_payment_option_required;
    }

    public void setVdps(Integer vdps) {
        this.vdps = vdps;
    }

    /**
     * Returns null when dto is null, when mpesa is null, or when no target has a non-null number.
     * A target whose holder is present but whose number is null is skipped. For example, with
     * bankaccount present but accountNumber null, and a paybill number of "111", the result is the
     * paybill entry.
     */
    public static Func1<PaymentsDataDTO, PaymentTypeDetails> MAPSINGLE = dto -> {
        if (dto != null){
            if (dto != null && dto.mpesa != null) {
                if (dto.mpesa.bankaccount != null
                        && dto.mpesa.bankaccount.accountNumber != null) {

                    // The bank account case uses PaymentTypeBankAccBody, passing bank name,
                    // branch, account number, city, bank paybill, iban code and priority in that
                    // order. The account number also becomes the entry's number.
                    PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                    builder.setPayType(PayType.BANK_ACCOUNT);
                    builder.setNumber(dto.mpesa.bankaccount.accountNumber);
                    builder.setPaymentsTypeDetails(new PaymentTypeBankAccBody(PayType.BANK_ACCOUNT.getPaySystemType().getApiName(),
                            PayType.BANK_ACCOUNT.getApiName(), dto.mpesa.bankaccount.bankName,
                            dto.mpesa.bankaccount.branch, dto.mpesa.bankaccount.accountNumber,
                            dto.mpesa.bankaccount.city, dto.mpesa.bankaccount.bankPaybill,
                            dto.mpesa.bankaccount.ibanCode, dto.mpesa.bankaccount.priority));
                    // The raw priority string is passed, not the boolean from
                    // Bankaccount.getPriority, so values such as "1" or null reach the builder
                    // unchanged.
                    builder.setPriority(dto.mpesa.bankaccount.priority);
                    return builder.build();

                } else if (dto.mpesa.paybill != null
                        && dto.mpesa.paybill.number != null) {

                    PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                    builder.setPayType(PayType.PAY_BILL);
                    builder.setNumber(dto.mpesa.paybill.number);
                    // Paybill, till and phone entries share PaymentTypeDetailsBody with the same
                    // argument order: system api name, pay type api name, number, priority.
                    builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PAY_BILL.getPaySystemType().getApiName(),
                            PayType.PAY_BILL.getApiName(), dto.mpesa.paybill.number, dto.mpesa.paybill.priority));
                    builder.setPriority(dto.mpesa.paybill.priority);
                    return builder.build();

                } else if (dto.mpesa.tillnumbers != null
                        && dto.mpesa.tillnumbers.number != null) {

                    PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                    builder.setPayType(PayType.TILL_NUMBERS);
                    builder.setNumber(dto.mpesa.tillnumbers.number);
                    builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.TILL_NUMBERS.getPaySystemType().getApiName(),
                            PayType.TILL_NUMBERS.getApiName(), dto.mpesa.tillnumbers.number, dto.mpesa.tillnumbers.priority));
                    builder.setPriority(dto.mpesa.tillnumbers.priority);
                    return builder.build();

                } else if (dto.mpesa.phoneNumbers != null
                            && dto.mpesa.phoneNumbers.number != null) {

                    PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                    builder.setPayType(PayType.PHONE_NUMBER);
                    builder.setNumber(dto.mpesa.phoneNumbers.number);
                    builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PHONE_NUMBER.getPaySystemType().getApiName(),
                            PayType.PHONE_NUMBER.getApiName(), dto.mpesa.phoneNumbers.number, dto.mpesa.phoneNumbers.priority));
                    builder.setPriority(dto.mpesa.phoneNumbers.priority);
                    return builder.build();
                }
            }
        }
        // Reached for a null dto, a null mpesa, or an mpesa with no usable target, so callers must
        // handle null.
        return null;
    };

    /**
     * dto.mpesa is read without a null check on dto, so callers must pass a non-null dto. Each
     * check is independent: with bank account number "333", paybill number "111" and phone number
     * "222", the list holds three entries in the order bank account, paybill, phone. With mpesa
     * null or no numbers, the list is empty, never null.
     */
    public static Func1<PaymentsDataDTO, List<PaymentTypeDetails>> MAP = dto -> {
        // A new list is made on each call, so callers can change the result freely.
        List<PaymentTypeDetails> paymentTypeDetailsList = new ArrayList<>();

        if (dto.mpesa != null) {
            if (dto.mpesa.bankaccount != null
                    && dto.mpesa.bankaccount.accountNumber != null) {

                PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                builder.setPayType(PayType.BANK_ACCOUNT);
                builder.setNumber(dto.mpesa.bankaccount.accountNumber);
                builder.setPaymentsTypeDetails(new PaymentTypeBankAccBody(PayType.BANK_ACCOUNT.getPaySystemType().getApiName(),
                        PayType.BANK_ACCOUNT.getApiName(), dto.mpesa.bankaccount.bankName,
                        dto.mpesa.bankaccount.branch, dto.mpesa.bankaccount.accountNumber,
                        dto.mpesa.bankaccount.city, dto.mpesa.bankaccount.bankPaybill,
                        dto.mpesa.bankaccount.ibanCode, dto.mpesa.bankaccount.priority));
                builder.setPriority(dto.mpesa.bankaccount.priority);
                // Adding to the list after each check, rather than returning, is what lets later
                // targets follow the bank account in the list.
                paymentTypeDetailsList.add(builder.build());
            }

            if (dto.mpesa.paybill != null
                    && dto.mpesa.paybill.number != null) {

                PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                builder.setPayType(PayType.PAY_BILL);
                builder.setNumber(dto.mpesa.paybill.number);
                builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PAY_BILL.getPaySystemType().getApiName(),
                        PayType.PAY_BILL.getApiName(), dto.mpesa.paybill.number, dto.mpesa.paybill.priority));
                builder.setPriority(dto.mpesa.paybill.priority);
                paymentTypeDetailsList.add(builder.build());
            }

            if (dto.mpesa.tillnumbers != null
                    && dto.mpesa.tillnumbers.number != null) {

                PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                builder.setPayType(PayType.TILL_NUMBERS);
                builder.setNumber(dto.mpesa.tillnumbers.number);
                builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.TILL_NUMBERS.getPaySystemType().getApiName(),
                        PayType.TILL_NUMBERS.getApiName(), dto.mpesa.tillnumbers.number, dto.mpesa.tillnumbers.priority));
                builder.setPriority(dto.mpesa.tillnumbers.priority);
                paymentTypeDetailsList.add(builder.build());
            }

            if (dto.mpesa.phoneNumbers != null
                    && dto.mpesa.phoneNumbers.number != null) {

                PaymentTypeDetails.Builder builder = PaymentTypeDetails.builder();
                builder.setPayType(PayType.PHONE_NUMBER);
                builder.setNumber(dto.mpesa.phoneNumbers.number);
                builder.setPaymentsTypeDetails(new PaymentTypeDetailsBody(PayType.PHONE_NUMBER.getPaySystemType().getApiName(),
                        PayType.PHONE_NUMBER.getApiName(), dto.mpesa.phoneNumbers.number, dto.mpesa.phoneNumbers.priority));
                builder.setPriority(dto.mpesa.phoneNumbers.priority);
                paymentTypeDetailsList.add(builder.build());
            }
        }
        // Holds zero to four entries, with at most one per target type.
        return paymentTypeDetailsList;
    };
}
