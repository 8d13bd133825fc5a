/*
 * Holds a single callback that shows a chosen doctor; ClaimFormFullView mixes it in.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.presenter.model.DoctorSmall;

public interface DoctorSelectionView {

    void showDoctor(DoctorSmall doctorSmall);

}
