/*
 * Loads a paged list of claim forms filtered by the selected status ids and hands it to a
 * ClaimListView; subclasses supply the view and the fetchClaims request. loadItems joins
 * selectedStatusIds into a comma string, fetches one page, drops null items and maps the rest,
 * then updates hasMore and loading on the UI thread before showing the list. Selecting a NOT_SENT
 * claim reads the local draft through mSaveClaimFormManager on the IO thread; any other claim is
 * opened directly. Deleting clears that local draft for NOT_SENT claims and otherwise asks the
 * repository to delete by id, and both paths then remove the row at the given position.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.util.Log;

import com.fenmetor.livia.claim_form.contract.ClaimListView;
import com.fenmetor.livia.constants.ClaimStatus;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public abstract class AbstractClaimFormListPresenter extends BaseListPresenter {

    /**
     * Status filter for every load. setSelectedStatusIds replaces this list object and subclasses
     * may add to it; when it is empty, joinStatusIds returns "" and isStatusEnabled returns false.
     */
    protected List<Integer> selectedStatusIds = new ArrayList<>();

    @Override
    public abstract ClaimListView getView();

    protected abstract Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaims(int offset, int limit, String statusIds);

    // Comma-separated list of the selected status ids, or "" when none are selected
    private String joinStatusIds(){
        String fullStatusIds = "";
        for (int i = 0; i < selectedStatusIds.size(); i++) {
            fullStatusIds = fullStatusIds + String.valueOf(selectedStatusIds.get(i) + ",");
        }
        // Drops the trailing comma. For example, ids 3 and 7 build "3,7," and return "3,7". Each
        // entry adds at least two characters, so any non-empty list passes the > 1 check.
        return fullStatusIds.length() > 1 ? fullStatusIds.substring(0, fullStatusIds.length() - 1) : "";
    }

    /**
     * The page argument is never read; only offset, limit and the joined status string reach
     * fetchClaims.
     */
    private Observable<BaseListDTO<ClaimFormSmallDTO>> requestClaims(int offset, int limit, Integer page) {
        return fetchClaims(offset, limit, joinStatusIds());
    }

    /**
     * hasMore turns false only when a page comes back empty, even if an earlier page was shorter
     * than limit.
     */
    private void onClaimsLoadingFinished(List items) {
        hasMore = items.size() > 0;
        loading = false;
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // The page is collected with toList, so the view gets one list per load, and the handle is
        // kept in the inherited subscription field. doOnNext runs before subscribe, so hasMore and
        // loading are updated before showClaims. Errors go to this presenter.
        subscription = Observable.just(1)
                .flatMap((page) -> requestClaims(offset, limit, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(c -> c != null)
                .map(ClaimFormSmallDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::onClaimsLoadingFinished)
                .subscribe(r -> showClaims(offset, r), this);
    }

    /**
     * The empty text appears only for the first page (offset 0) when it has no items; an empty
     * later page hides it.
     */
    private void showClaims(int offset, List c) {
        getView().showClaimForms(c);
        getView().showEmptyText(offset == 0 && c.size() == 0);
        getView().hideLoadingIndicator();
    }

    private void onClaimFormSent(ClaimFormDTO claimFormDTO) {
        getView().hideLoadingIndicator();
        getView().showClaimDto(claimFormDTO);
    }

    private void sendClaimForm(ClaimFormSmall claimFormBase) {

        // An unsent claim is restored from the locally saved draft
        if (claimFormBase.claimStatus() != null && claimFormBase.claimStatus() == ClaimStatus.NOT_SENT) {

            // Called before the draft is read. onClaimFormSent later calls hideLoadingIndicator to undo it.
            getView().showLoadingIndicator();

            // The draft is read off the UI thread. A null draft is filtered out, so
            // onClaimFormSent is not called for it. Errors are only printed.
            addSubscription(Observable.just(mSaveClaimFormManager)
                    .map(saveClaimFormManager -> saveClaimFormManager.getClaimForm())
                    .filter(claimFormDTO -> claimFormDTO != null)
                    .subscribeOn(mIOThread)
                    .observeOn(mUIThread)
                    .subscribe(claimFormDTO -> onClaimFormSent(claimFormDTO),
                            throwable -> throwable.printStackTrace())
            );
        }
        else {
            getView().showClaimForm(claimFormBase);
        }
    }

    /**
     * A null selection is ignored.
     */
    public void onClaimFormSelected(ClaimFormSmall claimFormBase) {
        if(claimFormBase != null) {
            sendClaimForm(claimFormBase);
        }
    }

    /**
     * Needs a non-null form with an id; otherwise nothing happens and no progress dialog is shown.
     * positionToRemove is the list row removed once the delete completes.
     */
    public void deleteClaim(ClaimFormSmall paymentForm, int positionToRemove) {

        if (paymentForm != null && paymentForm.id() != null){

            getView().showProgressDialog();

            // An unsent claim only exists locally, so the saved draft is cleared
            if (paymentForm.claimStatus() == ClaimStatus.NOT_SENT) {
                // Clears the stored draft instead of calling the server. Always reports success
                // with TRUE, which onDraftCleared does not read.
                addSubscription(
                        Observable.just(mSaveClaimFormManager).map(saveClaimFormManager -> {
                                saveClaimFormManager.clear();
                                return Boolean.TRUE;
                            })
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(cleared -> onDraftCleared(positionToRemove, cleared),
                                    this)
                );
            }
            else {
                // Server delete for claims that are not NOT_SENT. The row is removed only after
                // the call succeeds, and errors go to this presenter.
                addSubscription(
                        mDataRepository.deleteClaim(paymentForm.id())
                                .observeOn(mUIThread)
                                .subscribe(baseDTO -> onClaimDeleted(positionToRemove, baseDTO),
                                        this)
                );
            }
        }
    }

    private void onDraftCleared(int positionToRemove, Boolean cleared) {
        getView().removeClaimForm(positionToRemove);
        getView().dismissProgressDialog();
    }

    private void onClaimDeleted(int positionToRemove, BaseDTO baseDTO) {
        getView().removeClaimForm(positionToRemove);
        getView().dismissProgressDialog();
    }

    /**
     * When no status is selected every status reports false, not true.
     */
    public boolean isStatusEnabled(ClaimStatus sentToPatient) {

        if (selectedStatusIds != null && selectedStatusIds.size() > 0) {
            Log.d("isEnabled", ""+selectedStatusIds.contains(sentToPatient.getStatusId()));
            return selectedStatusIds.contains(sentToPatient.getStatusId());
        }
        return false;
    }

    /**
     * Stores the caller's list object itself, so later changes the caller makes to it affect the
     * next load; showLoading from the base class runs right after.
     */
    public void setSelectedStatusIds(List<Integer> statusIds) {
        selectedStatusIds = statusIds;
        showLoading();
    }
}
