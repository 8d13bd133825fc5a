/*
 * Loads pages of claim summaries from the data repository and, on the first unfiltered page, puts
 * the locally saved claim form at the head of the list. createNewClaimForm starts a fresh form
 * dated now and hands it to the view.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.ClaimFormSmallDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.ClaimItemListView;
import com.fenmetor.livia.claim_form.contract.ClaimListView;

import java.util.Date;

import rx.Observable;

public class ClaimFormListPresenter extends AbstractClaimFormListPresenter {

    private ClaimItemListView view;

    public ClaimFormListPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected Observable<BaseListDTO<ClaimFormSmallDTO>> fetchClaims(int offset, int limit, String query) {

        Observable<BaseListDTO<ClaimFormSmallDTO>> fetchObservable = mDataRepository.getClaimForms(this.offset, limit, lastQuery, null, null, null, query);

        // put the locally saved claim form at the top of the first unfiltered page
        Observable<ClaimFormSmallDTO> saveObservable = null;
        // Only offset 0 with an empty query gets the saved form; any other page is zipped with an
        // empty placeholder so the merge below still has a value to pair with.
        if (this.offset == 0 && TextUtils.isEmpty(query)) {
            // A failure while reading or converting the saved form becomes an empty placeholder
            // instead of failing the whole page.
            saveObservable = Observable.just(mSaveClaimFormManager)
                    .map(SaveClaimFormManager::getClaimForm)
                    .map(ClaimFormDTO::getClaimFormSmallDTO)
                    .onErrorReturn(e -> new ClaimFormSmallDTO());
        } else {
            saveObservable = Observable.just(new ClaimFormSmallDTO());
        }

        // Each side emits one value, so zip yields one merged page, and the saved summary is
        // inserted only if it has a non-null id. Example: fetched items [a, b] plus a saved
        // summary s with an id give [s, a, b].
        return Observable.zip(fetchObservable, saveObservable, (baseListDTO, claimFormSmallDTO) -> {
            if (claimFormSmallDTO != null && claimFormSmallDTO.getId() != null) {
                if (baseListDTO == null || baseListDTO.getItems() == null) {
                    baseListDTO = new BaseListDTO<>();
                }
                baseListDTO.getItems().add(0, claimFormSmallDTO);
            }
            return baseListDTO;
        });
    }

    @Override
    public ClaimListView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        view = (ClaimItemListView) presenter;
        super.setView(presenter);
    }

    @Override
    protected void clearItems() {

    }

    public void createNewClaimForm() {
        ClaimFormDTO claimForm = new ClaimFormDTO();
        claimForm.setDateOfClaim(new Date());
        view.showClaimItem(claimForm);
    }
}
