/*
 * Lists the drug routes of administration with codes 1 to 13. Each code is stored as the status id
 * and used as the Gson name, and each route has a label resource. getTypeById turns a code back
 * into a route and falls back to TOPICAL for an unknown code.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum RouteOfAdministration {

    @SerializedName("1")
    PER_ORAL(R.string.route_of_admin_po, 1),
    @SerializedName("2")
    INTRAVENOUS(R.string.route_of_admin_iv, 2),
    @SerializedName("3")
    PER_RECTAL(R.string.route_of_admin_pr, 3),
    @SerializedName("4")
    PER_VAGINAL(R.string.route_of_admin_pv, 4),
    @SerializedName("5")
    INTRAMUSCULAR(R.string.route_of_admin_im, 5),
    @SerializedName("6")
    SUBCUTANEOUS(R.string.route_of_admin_sc, 6),
    @SerializedName("7")
    TOPICAL(R.string.route_of_admin_topical, 7),
    @SerializedName("8")
    OPTHALMIC(R.string.route_of_admin_ophthalmic, 8),
    @SerializedName("9")
    OTIC(R.string.route_of_admin_otic, 9),
    @SerializedName("10")
    SUBLINGUAL(R.string.route_of_admin_sublingual, 10),
    @SerializedName("11")
    TRANSDERMAL(R.string.route_of_admin_transdermal, 11),
    @SerializedName("12")
    INHALATION(R.string.route_of_admin_inhalation, 12),
    @SerializedName("13")
    NSAL(R.string.route_of_admin_nsal, 13);


    private int mTypeNameResId;

    /**
     * Numeric route code matched by getTypeById. Despite the field's name, it is the route code
     * here.
     */
    private int mStatusId;

    RouteOfAdministration(int typeNameResId, int statusId) {
        mTypeNameResId = typeNameResId;
        mStatusId = statusId;
    }

    /**
     * Builds a fresh list through getTypes on each call, then searches it. Code 7 gives TOPICAL as
     * a match, and an unmatched code such as 0 gives TOPICAL as the default.
     */
    public static RouteOfAdministration getTypeById(int id) {
        for (RouteOfAdministration type : RouteOfAdministration.getTypes()) {
            if (type.mStatusId == id) {
                return type;
            }
        }
        return TOPICAL;
    }

    /**
     * Returns a new mutable list of all thirteen routes in declaration order.
     */
    public static List<RouteOfAdministration> getTypes() {
        ArrayList<RouteOfAdministration> medicalStatusTypes = new ArrayList<>();
        Collections.addAll(medicalStatusTypes, RouteOfAdministration.values());
        return medicalStatusTypes;
    }

    public int getStatusId() {
        return mStatusId;
    }

    public int getTypeNameResId() {
        return mTypeNameResId;
    }
}
