package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.constants.PayType;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.DiagnosisView;
import com.fenmetor.livia.contract.InsuranceSelectionListener;
import com.fenmetor.livia.model.dto.NatureOfTreatment;
import com.fenmetor.livia.presenter.model.ClaimFormFull;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.DoctorEvent;

import java.util.List;

/**
 * Aggregates eight contracts, so an implementation must provide every method of ClaimInfoView,
 * ClaimFieldsView, PatientClinicView, ClaimSubmitView and the selection interfaces, as well as
 * those below.
 */
public interface ClaimFormFullView extends BaseView, ClaimInfoView, ClaimFieldsView,
        PatientClinicView, ClaimSubmitView, InsuranceSelectionListener, DoctorSelectionView, DiagnosisView {

    void setFlags(boolean isOrder, boolean isUrgent);

    void setButtons(boolean review, boolean save);

    /**
     * isRetry is a boxed Boolean, so it may be null, and implementations must handle that case.
     */
    void showClaimStatus(Boolean isRetry, ClaimStatus status);

    void showStatus(boolean success, String result);

    void showError2(String message);

    void showSelectedClaim(ClaimFormSmall claimFormSmall);

    void showMessageWithCode(String message, int id);

    void showWarning2(String message);

    void showClaimFull(ClaimFormFull full);

    void showCountBadge(Integer count);

    /**
     * Four of the six parameters are boxed, so view, color, visible and color2 may each arrive as
     * null.
     */
    void setLayout(boolean order, boolean urgent, Integer view, Integer color, Boolean visible, Integer color2);

    void setSubmitEnabled(boolean enabled);

    void setSaveEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setRefreshing2(boolean active);

    void setEditable(boolean editable);

    void showDoctorEvent(DoctorEvent doctorEvent);

    void showPayTypes(List<PayType> types);

    void showNatures(List<NatureOfTreatment> natures);

    void showFullForm(ClaimFormFull claimFormFull, String string);


    void showEmpty();

    void showId(Integer id);

    void showFullClaimTitle(ClaimFormFull claimFormFull,String string);

    void showFullClaim(ClaimFormFull claimFormFull, String string);

    void showFullClaimDetails(ClaimFormFull claimFormFull, String string, String string1);

    void showHeader(String string);

    void showClaimFormSmall(ClaimFormSmall claimFormSmall);

    void hideDialog();

    /**
     * Returns Integer, unlike ClaimOverviewView.getCount, which returns int. A null result here
     * would throw if unboxed.
     */
    Integer getCount();

    void showClaimSummary(ClaimFormSmall claimFormSmall);

    void showClaimIdentifier(Long eventId);

    void showProgress();

    void hideProgress();

    String getClaimNumber();

    void showRetry2();

    void updateStatus(ClaimStatus claimStatus, Long aLong, String string);

    void dismiss();

    void close();
}
