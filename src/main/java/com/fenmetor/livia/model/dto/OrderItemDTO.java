/*
 * Holds one order line as Gson reads it from JSON, using the snake_case keys in the
 * @SerializedName annotations, and turns it into presentation models through two RxJava Func1
 * mappers. MAP builds an OrderItem with a nested PharmacyItem. MAP_TO_DRUG builds a Drug from the
 * drug-related subset of the same fields. Both mappers fill gaps with defaults: a null quantity
 * becomes 0, a null quantity step becomes 1 and a null type becomes TEMPORARY. Integer flags count
 * as true only when they equal 1, and both mappers share the unit formatting in
 * getQuantityMeasuringRefactored.
 */
package com.fenmetor.livia.model.dto;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.PharmacyStatusType;
import com.fenmetor.livia.constants.RouteOfAdministration;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.OrderItem;
import com.fenmetor.livia.presenter.model.PharmacyItem;
import com.fenmetor.livia.utils.FormatUtils;

import java.math.BigDecimal;

import rx.functions.Func1;

/**
 * The annotated fields are private, and the shown code only reads them: the static mappers read
 * them all, and the accessors at the end read and write only discount.
 */
public class OrderItemDTO extends BaseDTO {

    @SerializedName("item_id")
    @Expose
    private Long itemId;

    @SerializedName("drug_id")
    @Expose
    private Long drugId;

    @SerializedName("drug_name")
    @Expose
    private String drugName;

    @SerializedName("latitude")
    @Expose
    private Double latitude;

    @SerializedName("longitude")
    @Expose
    private Double longitude;

    @SerializedName("quantity")
    @Expose
    private Float quantity;

    @SerializedName("quantity_measuring")
    @Expose
    private String quantityMeasuring;

    @SerializedName("dosage")
    @Expose
    private String dosage;

    @SerializedName("dosage_units_name")
    @Expose
    private String dosageName;

    @SerializedName("quantity_step")
    @Expose
    private Integer quantityStep;

    @SerializedName("alternative_drug")
    @Expose
    private Integer alternativeDrug;

    @SerializedName("alternative_to_item")
    @Expose
    private Long alternativeToItemId;

    @SerializedName("alternative_item_name")
    @Expose
    private String alternativeDrugName;

    @SerializedName("type")
    @Expose
    private DrugType type;

    @SerializedName("winner")
    @Expose
    private Integer isWinner;

    @SerializedName("pharmacy_id")
    @Expose
    private Long pharmacyId;

    @SerializedName("pharmacy_name")
    @Expose
    private String pharmacyName;

    @SerializedName("admin_name")
    @Expose
    private String adminName;

    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;

    @SerializedName("avatar")
    @Expose
    private String pharmacyPhoto;

    @SerializedName("price")
    @Expose
    private BigDecimal price;

    /**
     * Primitive float, so when the key is absent Gson leaves the Java default of 0 rather than
     * null.
     */
    @SerializedName("saving_percentage")
    @Expose
    private float savingPercentage;

    @SerializedName("pack_size")
    @Expose
    private String packSize;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("pharmacy_status_id")
    @Expose
    private PharmacyStatusType pharmacyStatusType;

    @SerializedName("item_status_id")
    @Expose
    private OrderItemStatus mOrderItemStatus;

    @SerializedName("active_item")
    @Expose
    private Integer activeItem;

    /**
     * A value of 1 marks an item added by the customer; MAP uses this flag both for removability
     * and for quantity editing.
     */
    @SerializedName("from_customer")
    @Expose
    private Integer fromCustomer;

    /**
     * A dosage of 0f is treated the same as a missing dosage when MAP decides whether the quantity
     * is editable.
     */
    @SerializedName("doctor_dosage")
    @Expose
    private Float drugDosage;

    @SerializedName("doctor_frequency")
    @Expose
    private Integer drugFrequency;

    @SerializedName("doctor_form")
    @Expose
    private DrugForm drugForm;

    @SerializedName("has_alternative")
    @Expose
    private Integer hasAlternative;

    @SerializedName("doctor_comment")
    @Expose
    private String drugComment;

    @SerializedName("doctor_duration")
    @Expose
    private Integer drugDuration;

    @SerializedName("doctor_food_instruction")
    @Expose
    private FoodInstruction drugFoodInstruction;

    private String discount;

    @SerializedName("doctor_form_editable")
    @Expose
    private Integer drugFormEditable;

    @SerializedName("route_of_administration")
    @Expose
    private String routeOfAdministration;

    /**
     * Builds the PharmacyItem first from the pharmacy columns of the same row and attaches it with
     * setPharmaItem before the drug and flag fields are copied.
     */
    public static Func1<OrderItemDTO, OrderItem> MAP = orderItemDTO -> {
        OrderItem.Builder builder = OrderItem.builder();
        builder.setDrugId(orderItemDTO.drugId);
        // A null quantity is replaced by 0 before getFloatingValue is called, so the builder
        // receives a number.
        builder.setQuantity(getFloatingValue(orderItemDTO.quantity == null ? 0 : orderItemDTO.quantity));
        PharmacyItem.Builder pharmacyBuilder = PharmacyItem.builder();
        pharmacyBuilder.setPharmacyName(orderItemDTO.pharmacyName);
        pharmacyBuilder.setPharmacyId(orderItemDTO.pharmacyId);
        pharmacyBuilder.setAddress(orderItemDTO.address);
        pharmacyBuilder.setAdminName(orderItemDTO.adminName);
        // The avatar value is a path that gets appended to a fixed host string to form the photo
        // URL.
        pharmacyBuilder.setPharmacyPhoto("https://admin.app.example" + orderItemDTO.pharmacyPhoto);
        pharmacyBuilder.setPhoneNumber(orderItemDTO.phoneNumber);
        pharmacyBuilder.setLatitude(getDoubleValue(orderItemDTO.latitude));
        pharmacyBuilder.setLongitude(getDoubleValue(orderItemDTO.longitude));
        pharmacyBuilder.setPharmacyStatusType(orderItemDTO.pharmacyStatusType);
        // The winner value 1 gives true; null, 0 or any other number gives false.
        pharmacyBuilder.setWinner(orderItemDTO.isWinner != null && orderItemDTO.isWinner == 1);
        builder.setPharmaItem(pharmacyBuilder.build());
        builder.setPrice(orderItemDTO.price);
        builder.setSavingPercentage(orderItemDTO.savingPercentage);
        builder.setDrugName(orderItemDTO.drugName);
        builder.setDosage(orderItemDTO.dosage);
        builder.setDosageName(orderItemDTO.dosageName);
        // A missing step defaults to 1, so quantity changes move by one unit at a time.
        builder.setQuantityStep(orderItemDTO.quantityStep == null ? 1 : orderItemDTO.quantityStep);
        builder.setQuantityMeasuring(getQuantityMeasuringRefactored(orderItemDTO));
        // A missing status is shown as IN_STOCK, and a missing type as TEMPORARY.
        builder.setOrderItemStatus(orderItemDTO.mOrderItemStatus == null ? OrderItemStatus.IN_STOCK : orderItemDTO.mOrderItemStatus);
        builder.setType(orderItemDTO.type == null ? DrugType.TEMPORARY : orderItemDTO.type);
        // Removable only when the item did not come from the customer: fromCustomer null or 0
        // gives true, and 1 gives false.
        builder.setRemovable(orderItemDTO.fromCustomer == null || orderItemDTO.fromCustomer == 0);
        boolean quantityEditable;
        // Example for a customer item (fromCustomer 1): drugDosage null or 0f with drugForm null
        // gives false, while drugDosage 2.5f or any non-null drugForm gives true.
        if (orderItemDTO.fromCustomer != null && orderItemDTO.fromCustomer == 1) {
            // items added by the customer are editable only when the doctor gave a dosage or a form
            quantityEditable = !(orderItemDTO.drugDosage == null || orderItemDTO.drugDosage.equals(0f)) || orderItemDTO.drugForm != null;
        } else {
            // Items not marked as customer-added always allow quantity edits.
            quantityEditable = true;
        }
        builder.setQuantityEditable(quantityEditable);
        builder.setItemId(orderItemDTO.itemId);
        // The same rule applies to each integer flag here: only the value 1 maps to true.
        builder.setActive(orderItemDTO.activeItem != null && orderItemDTO.activeItem == 1);
        builder.setHasAlternative(orderItemDTO.hasAlternative != null && orderItemDTO.hasAlternative == 1);
        builder.setAlternative(orderItemDTO.alternativeDrug != null && orderItemDTO.alternativeDrug == 1);
        builder.setAlternativeToItemId(orderItemDTO.alternativeToItemId);
        builder.setAlternativeToItemName(orderItemDTO.alternativeDrugName);
        builder.setDrugDosage(orderItemDTO.drugDosage);
        builder.setDrugForm(orderItemDTO.drugForm);
        builder.setDrugFrequency(orderItemDTO.drugFrequency);
        builder.setDrugComment(orderItemDTO.drugComment);
        builder.setDrugDuration(orderItemDTO.drugDuration);
        builder.setDrugFoodInstruction(orderItemDTO.drugFoodInstruction);
        builder.setDiscount(orderItemDTO.discount);
        builder.setDrugFormEditable((orderItemDTO.drugFormEditable != null) && (orderItemDTO.drugFormEditable == 1));
        // A non-null route is parsed as an int and mapped to the enum by
        // RouteOfAdministration.getTypeById; non-numeric text makes parseInt throw and aborts the
        // whole mapping.
        builder.setRouteOfAdministration(orderItemDTO.routeOfAdministration == null ? null : RouteOfAdministration.getTypeById(Integer.parseInt(orderItemDTO.routeOfAdministration)));
        return builder.build();
    };

    /**
     * Applies the same quantity, step, unit and type defaults as MAP, but keeps the route as the
     * raw int rather than the enum and carries no pharmacy, price, status or alternative data.
     */
    public static Func1<OrderItemDTO, Drug> MAP_TO_DRUG = itemDTO -> {
        Drug.Builder builder = Drug.builder();
        builder.setId(itemDTO.drugId);
        builder.setName(itemDTO.drugName);
        builder.setQuantity(getFloatingValue(itemDTO.quantity == null ? 0 : itemDTO.quantity));
        builder.setQuantityStep(itemDTO.quantityStep == null ? 1 : itemDTO.quantityStep);
        builder.setQuantityMeasuring(getQuantityMeasuringRefactored(itemDTO));
        builder.setType(itemDTO.type == null ? DrugType.TEMPORARY : itemDTO.type);
        builder.setDosage(itemDTO.dosage);
        builder.setType(itemDTO.type == null ? DrugType.TEMPORARY : itemDTO.type);
        builder.setDrugDosage(itemDTO.drugDosage);
        builder.setDrugForm(itemDTO.drugForm);
        builder.setDrugFrequency(itemDTO.drugFrequency);
        builder.setComment(itemDTO.drugComment);
        builder.setDrugDuration(itemDTO.drugDuration);
        builder.setDrugFoodInstruction(itemDTO.drugFoodInstruction);
        // route_of_administration may be null, which leaves it unset; any other value must be
        // numeric, because Integer.parseInt throws on non-numeric text.
        if (itemDTO.routeOfAdministration != null) {
            builder.setRouteOfAdministration(Integer.parseInt(itemDTO.routeOfAdministration));
        }
        // Editable only when the value is exactly 1; null or any other value leaves the form
        // fixed.
        builder.setDrugFormEditable((itemDTO.drugFormEditable != null) && (itemDTO.drugFormEditable == 1));

        return builder.build();
    };

    private static Double getDoubleValue(Double latitude) {
        return TextUtils.isEmpty(String.valueOf(latitude)) ? (Double) 0d : latitude;
    }

    private static Float getFloatingValue(Float quantity) {
        return TextUtils.isEmpty(String.valueOf(quantity)) ? (Float) 0f : quantity;
    }

    /**
     * Never returns null: a null or empty unit gives an empty string, and any other unit goes to
     * FormatUtils.formatUnit with a fixed amount of 1f rather than the item's quantity.
     */
    private static String getQuantityMeasuringRefactored(OrderItemDTO orderItemDTO) {
        return ((orderItemDTO.quantityMeasuring == null) || orderItemDTO.quantityMeasuring.isEmpty()) ? ""
                : FormatUtils.formatUnit(orderItemDTO.quantityMeasuring, 1f);
    }

    /**
     * Discount has no JSON key of its own, so these accessors are the only shown way to read or
     * set it.
     */
    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
