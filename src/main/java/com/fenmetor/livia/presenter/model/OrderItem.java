/*
 * Immutable AutoValue model of one drug line in an order. It holds identity, quantity, price,
 * pharmacy, prescription fields (dosage, form, frequency, duration, food and route instructions)
 * and links to alternatives. Instances come from the builder, fromDrugItem or fromSearchItem, and
 * are changed only by copying through toBuilder, as withQuantity does. getDrugUsage and
 * getDrugUsageWithTotalDose read the prescription fields and the quantity to render a usage text:
 * the first as bold, underlined Android spans, the second as a plain string. Both produce text
 * only when all five prescription fields are set.
 */
package com.fenmetor.livia.presenter.model;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.antalika.pharmacy.R;
import com.google.auto.value.AutoValue;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.constants.DrugType;
import com.fenmetor.livia.constants.FoodInstruction;
import com.fenmetor.livia.constants.OrderItemStatus;
import com.fenmetor.livia.constants.RouteOfAdministration;
import com.fenmetor.livia.utils.FormatUtils;
import com.fenmetor.livia.utils.SpanUtils;

import java.io.Serializable;
import java.math.BigDecimal;

@AutoValue
public abstract class OrderItem implements Serializable {
    private final static long serialVersionUID = 0;

    /**
     * Returns the AutoValue-generated builder; its build() creates the immutable instance.
     */
    public static Builder builder() {
        return new AutoValue_OrderItem.OrderItemBuilder();
    }

    /**
     * Starts a non-removable line from a catalogue drug with quantity 0 and status IN_STOCK,
     * filling gaps in the drug's nullable fields with defaults instead of copying nulls.
     */
    public static OrderItem fromDrugItem(Drug drug) {
        final Builder builder = OrderItem.builder();

        builder.setDrugId(drug.id());
        builder.setQuantity(0f);
        builder.setDrugName(drug.brandName());
        builder.setOrderItemStatus(OrderItemStatus.IN_STOCK);
        builder.setType(drug.type());
        builder.setRemovable(false);
        builder.setQuantityEditable(true);
        // A null flag counts as false, so only an explicit true makes the drug form editable.
        builder.setDrugFormEditable(drug.drugFormEditable() != null && drug.drugFormEditable());
        // Keeps the step positive: null, 0 or -2 become 1, while 5 stays 5.
        builder.setQuantityStep(drug.quantityStep() != null && drug.quantityStep() > 0 ? drug.quantityStep() : 1);
        builder.setQuantityMeasuring(drug.quantityMeasuring() != null ? drug.quantityMeasuring() : "");
        builder.setDrugFoodInstruction(drug.drugFoodInstruction());
        // A missing route id falls back to id 1 before the lookup; the food instruction above is
        // copied as is, null included.
        builder.setRouteOfAdministration(RouteOfAdministration.getTypeById(drug.routeOfAdministration() != null ? drug.routeOfAdministration() : 1));
        return builder.build();
    }

    /**
     * Starts a removable line from a search hit. A search item supplies only id, name and type, so
     * the step, unit, route and food instruction are fixed values rather than copied ones.
     */
    public static OrderItem fromSearchItem(SearchItem searchItem) {
        final Builder builder = OrderItem.builder();

        builder.setDrugId(searchItem.id());
        builder.setQuantity(0f);
        builder.setDrugName(searchItem.name());
        builder.setOrderItemStatus(OrderItemStatus.IN_STOCK);
        builder.setType(searchItem.type());
        builder.setRemovable(true);
        builder.setQuantityEditable(true);
        builder.setDrugFormEditable(true);
        builder.setQuantityStep(1);
        builder.setQuantityMeasuring("");
        builder.setRouteOfAdministration(RouteOfAdministration.PER_ORAL);
        builder.setDrugFoodInstruction(FoodInstruction.NO_FOOD_INSTRUCTIONS);
        return builder.build();
    }

    /**
     * Copies every property into a new builder, which is the only way to derive a changed
     * instance.
     */
    public abstract Builder toBuilder();

    @Nullable public abstract Long drugId();

    public abstract String drugName();

    public abstract String packSize();

    @Nullable public abstract String discount();

    @Nullable public abstract Long itemId();

    @Nullable public abstract Float quantity();

    @Nullable public abstract BigDecimal price();

    @Nullable public abstract String dosage();

    @Nullable public abstract String dosageName();

    @Nullable public abstract Integer quantityStep();

    @Nullable public abstract String quantityMeasuring();

    @Nullable public abstract OrderItemStatus orderItemStatus();

    @Nullable public abstract Boolean quantityEditable();

    @Nullable public abstract Boolean drugFormEditable();

    @Nullable public abstract Boolean removable();

    @Nullable public abstract PharmacyItem pharmaItem();

    @Nullable public abstract Float drugDosage();

    @Nullable public abstract Integer drugDuration();

    @Nullable public abstract DrugForm drugForm();

    @Nullable public abstract Integer drugFrequency();

    @Nullable public abstract String drugComment();

    @Nullable public abstract Boolean alternative();

    @Nullable public abstract Boolean active();

    @Nullable public abstract Boolean hasAlternative();

    @Nullable public abstract Long alternativeToItemId();

    @Nullable public abstract String alternativeToItemName();

    @Nullable public abstract DrugType type();

    @Nullable public abstract FoodInstruction drugFoodInstruction();

    @Nullable public abstract RouteOfAdministration routeOfAdministration();

    @Nullable public abstract Float savingPercentage();

    /**
     * Returns a copy that differs only in quantity; this instance stays unchanged.
     */
    public OrderItem withQuantity(final Float quantity) {
        final Builder builder = this.toBuilder();
        builder.setQuantity(quantity);
        return builder.build();
    }

    /**
     * Builds the usage text as spans: the formatted drug_usage_hint with its leading label bold
     * and underlined, then an optional route section and an optional comment section, each after a
     * blank line. If dosage, form, duration, frequency or food instruction is null, nothing is
     * appended and an empty SpannableString is returned.
     */
    public SpannableString getDrugUsage(@NonNull Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String routOfAdministration = "";

        if (drugDosage() != null && drugForm() != null && drugDuration() != null && drugFrequency() != null && drugFoodInstruction() != null) {
            // The capacity suffix, wrapped in " (" and ")", states the amount to dispense; the
            // drug form decides which branch applies.
            StringBuilder capacity = new StringBuilder();
            capacity.append(" (");
            // Recalculating forms show a computed total of dosage × duration × frequency × form
            // dose: dosage 2, 5 days, 3 times a day and a dose of 5 give 150. The same product
            // picks the plural unit name.
            if (DrugForm.isDrugFormRecalculating(drugForm())) {
                capacity.append(FormatUtils.decimalFormat.format(drugDosage() * drugDuration() * drugFrequency() * drugForm().getDose()));
                capacity.append(" ");
                capacity.append(context.getString(drugForm().getPluralTypeNameForRecalculatingML(drugDosage() * drugDuration() * drugFrequency() * drugForm().getDose())));
            } else if (DrugForm.isDrugFormHasNoQuantity(drugForm())) {
                capacity.append("1 ");
                capacity.append(!TextUtils.isEmpty(quantityMeasuring()) ? FormatUtils.formatUnit(quantityMeasuring(), quantity()) : context.getString(drugForm().getPluralTypeName(quantity())));
            } else {
                capacity.append(FormatUtils.decimalFormat.format(quantity()));
                capacity.append(" ");
                capacity.append(!TextUtils.isEmpty(quantityMeasuring()) ? FormatUtils.formatUnit(quantityMeasuring(), quantity()) : context.getString(drugForm().getPluralTypeName(quantity())));
            }
            capacity.append(")");
            capacity.toString().trim();

            // Arguments fill drug_usage_hint in order: dosage, its unit, frequency with its plural
            // of times, duration with its plural of days, the capacity suffix, and the lowercased
            // food instruction, which is empty for NO_FOOD_INSTRUCTIONS.
            routOfAdministration =
                    context.getString(
                            R.string.drug_usage_hint
                            , FormatUtils.decimalFormat.format(drugDosage())
                            , FormatUtils.formatUnit(context.getString(drugForm().getPluralTypeName(drugDosage())), drugDosage())
                            , drugFrequency()
                            , context.getResources().getQuantityString(R.plurals.time_plurals, drugFrequency())
                            , drugDuration()
                            , context.getResources().getQuantityString(R.plurals.day_plurals, drugDuration())
                            , TextUtils.isEmpty(capacity) ? "" : capacity
                            , (drugFoodInstruction() != null && drugFoodInstruction() != FoodInstruction.NO_FOOD_INSTRUCTIONS) ? context.getString(drugFoodInstruction().getTypeNameResId()).toLowerCase() : ""
                    );
            // Only the first N characters are styled, where N is the length of the
            // drug_usage_recommendation string.
            spannableStringBuilder.append(SpanUtils.createUnderlinedBoldSpan(routOfAdministration, 0, context.getString(R.string.drug_usage_recommendation).length()));
            // The route heading is styled whole; the route name follows on its own line, ended by
            // dot_txt.
            if (routeOfAdministration() != null) {
                spannableStringBuilder.append("\n\n");
                spannableStringBuilder.append(SpanUtils.createUnderlinedBoldSpan(context.getString(R.string.route_of_admin), 0, context.getString(R.string.route_of_admin).length()));
                spannableStringBuilder.append("\n");
                spannableStringBuilder.append(context.getString(routeOfAdministration().getTypeNameResId()));
                spannableStringBuilder.append(context.getString(R.string.dot_txt));
            }
            if (drugComment() != null && !TextUtils.isEmpty(this.drugComment())) {
                spannableStringBuilder.append("\n\n");
                // The comment is embedded in drug_usage_comment, and only as many leading
                // characters as drug_usage_notes has are styled.
                spannableStringBuilder.append(SpanUtils.createUnderlinedBoldSpan(context.getString(R.string.drug_usage_comment, this.drugComment()), 0, context.getString(R.string.drug_usage_notes).length()));
            }
        }

        return SpannableString.valueOf(spannableStringBuilder);
    }

    /**
     * Plain-text variant for editing. It builds the capacity suffix exactly as getDrugUsage does
     * but fills drug_usage_hint_with_total_dose, where the unit is the lowercased form name and
     * the suffix comes last. It returns null, not an empty string, when any of the five
     * prescription fields is null, so callers must check for null.
     */
    public String getDrugUsageWithTotalDose(@NonNull Context context) {
        String routOfAdministration = null;

        if (drugDosage() != null && drugForm() != null && drugDuration() != null && drugFrequency() != null && drugFoodInstruction() != null) {
            StringBuilder capacity = new StringBuilder();
            capacity.append(" (");
            if (DrugForm.isDrugFormRecalculating(drugForm())) {
                capacity.append(FormatUtils.decimalFormat.format(drugDosage() * drugDuration() * drugFrequency() * drugForm().getDose()));
                capacity.append(" ");
                capacity.append(context.getString(drugForm().getPluralTypeNameForRecalculatingML(drugDosage() * drugDuration() * drugFrequency() * drugForm().getDose())));
            } else if (DrugForm.isDrugFormHasNoQuantity(drugForm())) {
                capacity.append("1 ");
                capacity.append(!TextUtils.isEmpty(quantityMeasuring()) ? FormatUtils.formatUnit(quantityMeasuring(), quantity()) : context.getString(drugForm().getPluralTypeName(quantity())));
            } else {
                capacity.append(FormatUtils.decimalFormat.format(quantity()));
                capacity.append(" ");
                capacity.append(!TextUtils.isEmpty(quantityMeasuring()) ? FormatUtils.formatUnit(quantityMeasuring(), quantity()) : context.getString(drugForm().getPluralTypeName(quantity())));
            }
            capacity.append(")");

            // The food instruction carries its own leading space here, so an absent instruction
            // leaves no gap in the sentence.
            routOfAdministration =
                    context.getString(
                            R.string.drug_usage_hint_with_total_dose
                            , FormatUtils.decimalFormat.format(drugDosage())
                            , context.getString(drugForm().getPluralTypeName(drugDosage())).toLowerCase()
                            , drugFrequency()
                            , context.getResources().getQuantityString(R.plurals.time_plurals, drugFrequency())
                            , drugDuration()
                            , context.getResources().getQuantityString(R.plurals.day_plurals, drugDuration())
                            , (drugFoodInstruction() != null && drugFoodInstruction() != FoodInstruction.NO_FOOD_INSTRUCTIONS) ? (" " + context.getString(drugFoodInstruction().getTypeNameResId()).toLowerCase()) : ""
                            , capacity
                    );

            if (routeOfAdministration() != null) {
                // The route label and name share one line after a blank line; the comment below
                // follows after a single line break.
                routOfAdministration += ("\n\n" + context.getString(R.string.route_of_admin) + " " + context.getString(routeOfAdministration().getTypeNameResId()));
            }
            if (drugComment() != null && !TextUtils.isEmpty(drugComment())) {
                routOfAdministration += ("\n" + context.getString(R.string.drug_usage_comment_for_edit_screen, this.drugComment()));
            }
        }
        return routOfAdministration;
    }

    public String getRouteOfAdmin(@NonNull Context context) {
        routeOfAdministration();
        return null;
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder setDrugId(Long id);

        public abstract Builder setDrugName(String name);

        public abstract Builder setDiscount(String discount);

        public abstract Builder setItemId(Long itemId);

        public abstract Builder setQuantity(Float quantity);

        public abstract Builder setPrice(BigDecimal price);

        public abstract Builder setDosage(String dosage);

        public abstract Builder setDosageName(String dosageName);

        public abstract Builder setOrderItemStatus(OrderItemStatus orderItemStatus);

        public abstract Builder setPharmaItem(PharmacyItem pharmaItem);

        public abstract Builder setRemovable(Boolean removable);

        public abstract Builder setQuantityEditable(Boolean editable);

        public abstract Builder setDrugFormEditable(Boolean editable);

        public abstract Builder setDrugDosage(Float dosage);

        public abstract Builder setDrugForm(DrugForm drugForm);

        public abstract Builder setDrugDuration(Integer drugDuration);

        public abstract Builder setDrugFrequency(Integer drugFrequency);

        public abstract Builder setDrugFoodInstruction(FoodInstruction instruction);

        public abstract Builder setDrugComment(String comment);

        public abstract Builder setQuantityStep(Integer quantityStep);

        public abstract Builder setQuantityMeasuring(String quantityMeasuring);

        public abstract Builder setAlternative(Boolean alternative);

        public abstract Builder setHasAlternative(Boolean hasAlternative);

        public abstract Builder setAlternativeToItemId(Long alternativeToItemId);

        public abstract Builder setAlternativeToItemName(String alternativeToItemName);

        public abstract Builder setActive(Boolean active);

        public abstract Builder setType(DrugType type);

        public abstract Builder setRouteOfAdministration(RouteOfAdministration routeOfAdministration);

        public abstract Builder setSavingPercentage(Float savingPercentage);

        public abstract OrderItem build();
    }
}
