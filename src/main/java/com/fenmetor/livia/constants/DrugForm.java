/*
 * Lists seventeen dosage forms. Each form holds a singular and a plural name string, a unit
 * string, a dose factor and an int id equal to its Gson serialized name. getTypeById turns stored
 * ids back into forms. Two static predicates sort forms into those with no countable quantity and
 * those whose amount is recalculated. The plural getters pick a label from a quantity. The dose is
 * non-zero for exactly the four forms isDrugFormRecalculating accepts.
 */
package com.fenmetor.livia.constants;

import android.util.Log;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum DrugForm {
    @SerializedName("1")
    TABLET(R.string.drug_form_tablet, R.string.drug_form_tablets, R.string.drug_form_units, 0f, 1),
    @SerializedName("2")
    CAPSULE(R.string.drug_form_capsule, R.string.drug_form_capsules, R.string.drug_form_units, 0f, 2),
    @SerializedName("3")
    VIAL(R.string.drug_form_vial, R.string.drug_form_vials, R.string.drug_form_units, 0f, 3),
    @SerializedName("4")
    TEA_SPOON(R.string.drug_form_tea_spoon, R.string.drug_form_tea_spoons, R.string.drug_form_units, 5f, 4),
    @SerializedName("5")
    DROP(R.string.drug_form_drop, R.string.drug_form_drops, R.string.drug_form_units, 0.05f, 5),
    @SerializedName("6")
    LOTION(R.string.drug_form_lotion, R.string.drug_form_lotions, R.string.drug_form_units, 0f, 6),
    @SerializedName("7")
    GEL(R.string.drug_form_gel, R.string.drug_form_gels, R.string.drug_form_units, 0f, 7),
    @SerializedName("8")
    SPRAY(R.string.drug_form_spray, R.string.drug_form_sprays, R.string.drug_form_units, 0f, 8),
    @SerializedName("9")
    CREAM(R.string.drug_form_cream, R.string.drug_form_creams, R.string.drug_form_units, 0f, 9),
    @SerializedName("10")
    OINTMENT(R.string.drug_form_ointment, R.string.drug_form_ointments, R.string.drug_form_units, 0f, 10),
    @SerializedName("11")
    TABLESPOON(R.string.drug_form_tablespoon, R.string.drug_form_tablespoons, R.string.drug_form_units, 15f, 11),
    @SerializedName("12")
    SUPPOSITORY(R.string.drug_form_suppository, R.string.drug_form_suppositories, R.string.drug_form_units, 0f, 12),
    @SerializedName("13")
    MOUTH_RINSE(R.string.drug_form_mouth_rinse, R.string.drug_form_mouth_rinse, R.string.drug_form_units, 12f, 13),
    @SerializedName("14")
    SHAMPOO(R.string.drug_form_shampoo_application, R.string.drug_form_shampoo_application, R.string.drug_form_units, 0f, 14),
    @SerializedName("15")
    PUFF(R.string.drug_form_puff, R.string.drug_form_puff, R.string.drug_form_units, 0f, 15),
    @SerializedName("16")
    LOZENGES(R.string.drug_form_lozenges, R.string.drug_form_lozenges_s_extra, R.string.drug_form_units, 0f, 16),
    @SerializedName("17")
    SACHETS(R.string.drug_form_sachets, R.string.drug_form_sachets_extra_s, R.string.drug_form_units, 0f, 17);

    /**
     * Runs 1 to 17 in declaration order and must match the constant's serialized name, because
     * getTypeId and getTypeById rely on it.
     */
    private int mStatusId;
    private float mDose;

    private int mTypeNameResId;

    private int mTypeNameResIdPlural;

    /**
     * Every constant passes drug_form_units here, so the unit string is the same for all forms.
     */
    private int mUnitNameResId;

    DrugForm(int typeNameResId, int typeNameResIdPlural, int unitNameResId, float dose, int statusId) {
        mTypeNameResId = typeNameResId;
        mTypeNameResIdPlural = typeNameResIdPlural;
        mUnitNameResId = unitNameResId;
        mDose = dose;
        mStatusId = statusId;
    }

    /**
     * Scans every constant for a matching id. An id outside 1 to 17, such as 0 or 18, falls back
     * to TABLET instead of failing.
     */
    public static DrugForm getTypeById(int id) {
        List<DrugForm> types = getTypes();
        for (DrugForm type : types) {
            if (type.mStatusId == id) {
                return type;
            }
        }
        return TABLET;
    }

    /**
     * Builds a new mutable list in declaration order on each call.
     */
    public static List<DrugForm> getTypes() {
        List<DrugForm> types = new ArrayList<>();
        Collections.addAll(types, values());
        return types;
    }

    /**
     * Null yields false rather than throwing.
     */
    public static boolean isDrugFormHasNoQuantity(DrugForm drugForm){
        return drugForm != null && (
                        drugForm == DrugForm.LOTION || drugForm == DrugForm.GEL
                        || drugForm == DrugForm.SPRAY || drugForm == DrugForm.CREAM
                        || drugForm == DrugForm.SHAMPOO || drugForm == DrugForm.PUFF
                        || drugForm == DrugForm.OINTMENT);
    }


    /**
     * Accepts exactly the forms with a non-zero dose; null yields false.
     */
    public static boolean isDrugFormRecalculating(DrugForm drugForm){
    return drugForm != null && (drugForm == DrugForm.TABLESPOON || drugForm == DrugForm.TEA_SPOON
                || drugForm == DrugForm.DROP || drugForm == DrugForm.MOUTH_RINSE);
    }

    public float getDose() {
        return mDose;
    }

    /**
     * The plural is chosen only when quantity is strictly above 1, so 1 and 0.5 get the singular
     * and 1.5 the plural. MOUTH_RINSE, SHAMPOO and PUFF use one id for both.
     */
    public int getPluralTypeName(float quantity) {
        return quantity > 1f ? mTypeNameResIdPlural : mTypeNameResId;
    }

    /**
     * Above 1 this returns the unit string instead of the plural name: 3 gives drug_form_units,
     * and 1 gives the singular name.
     */
    public int getPluralTypeNameForRecalculating(float quantity) {
        return quantity > 1f ? mUnitNameResId : mTypeNameResId;
    }

    /**
     * The form's own fields play no part. Above 1 this gives drug_form_units, otherwise
     * drug_form_units_ml. The quantity is also written to the debug log.
     */
    public int getPluralTypeNameForRecalculatingML(float quantity) {
        Log.d("quantity", quantity+"");
        return quantity > 1f ? R.string.drug_form_units : R.string.drug_form_units_ml;
    }

    public int getTypeId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }

    public int getUnitNameResId() {
        return mUnitNameResId;
    }


}
