/*
 * Shows a list of ClinicSmall items and hands an Intent to the implementer to open.
 */
package com.fenmetor.livia.contract;

import android.content.Intent;

import com.fenmetor.livia.presenter.model.ClinicSmall;

import java.util.List;

public interface ClinicsView extends BaseView {
    void showClinics(List<ClinicSmall> clinics);
    void openClinicIntent(Intent mapIntent);
}
