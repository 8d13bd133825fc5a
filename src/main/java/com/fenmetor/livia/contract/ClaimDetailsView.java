package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClaimFormFull;

/**
 * Claim image upload contract; images to remove are given by their position.
 */
public interface ClaimDetailsView extends FragmentHostView {

    void showClaimFull(ClaimFormFull claim);
    void addClaimImage(String imagePath);
    void removeClaimImage(int position);
    void addPrescriptionImage(String imagePath);
    void showMainFragment();
    void removePrescriptionImage(int position);
}
