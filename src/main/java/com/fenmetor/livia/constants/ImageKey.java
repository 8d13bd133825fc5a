/*
 * Keys for the images the app handles, from the user photo and identity documents to licenses,
 * claims, prescriptions and a signature. Each key holds the string resource used as its title.
 */
package com.fenmetor.livia.constants;

import com.antalika.pharmacy.R;

public enum ImageKey {
    USER_PHOTO(R.string.my_avatar),
    ID(R.string.menu_id_hint),
    PRACTICE(R.string.menu_practice_certificate_hint),
    LICENSE(R.string.license_hint),
    PERMIT(R.string.menu_business_hint),
    PIN(R.string.menu_tax_hint),
    FRONTEND(R.string.hint_front_end),
    BACKEND(R.string.hint_back_end),
    CR_12_IMAGE(R.string.cr_12),
    KRA_PIN(R.string.kra_pin_certificate),
    UPLOAD_CLAIM(R.string.upload_claim),
    UPLOAD_PRESCRIPTION(R.string.upload_prescription),
    TAX_COMPLIANCE(R.string.tax_compliance),
    REGULATOR_LICENSES_ONE(R.string.regulator_licenses_1),
    REGULATOR_LICENSES_TWO(R.string.regulator_licenses_2),
    REGULATOR_LICENSES_THREE(R.string.regulator_licenses_3),
    DOCTOR_SIGNATURE(R.string.signature);


    /**
     * String resource returned by getTitleResId, set once per constant by the constructor.
     */
    private int mTitleResId;

    ImageKey(int titleResId) {
        mTitleResId = titleResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }
}
