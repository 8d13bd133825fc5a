/*
 * Searches ICD-10 codes for a customer page by page, shows them in a DiagnosisView, and marks the
 * codes the user has already chosen. setSearchContext must supply the customer id and the selected
 * list before the first load; its drugForm argument is not stored. Each load fetches one page
 * through mDataRepository using the inherited offset and lastQuery. It then drops null DTOs and
 * codes that are empty, flags matches, and updates hasMore and loading before showing the page.
 */
package com.fenmetor.livia.presenter.claim_form;

import android.text.TextUtils;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DiagnosisView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ICD10CodeDTO;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class ICD10CodePresenter extends BaseListPresenter {

    /**
     * Set only by setSearchContext; markSelectedCodes iterates it during every load.
     */
    private List<ICD10Code> selectedCodes;

    private DiagnosisView view;

    private Long customerId;

    public ICD10CodePresenter() {
        new ArrayList<>();
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * The view is cast to HeaderView, so the DiagnosisView given to setView must also implement
     * HeaderView.
     */
    @Override
    public HeaderView getView() {
        return (HeaderView) view;
    }

    @Override
    protected void clearItems() {

    }

    public void setSearchContext(Long customerId, Integer drugForm, List<ICD10Code> selectedCodes) {
        this.customerId = customerId;
        this.selectedCodes = selectedCodes;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (DiagnosisView) presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private Observable<BaseListDTO<ICD10CodeDTO>> loadIcd10Codes(int limit, Integer page) {
        // Reads the inherited offset field rather than the offset passed to loadItems, and page is
        // not used.
        return mDataRepository.getICD10CodesForInsuranceCompany(offset, limit, lastQuery, customerId);
    }

    // Flags codes that are already selected and drops entries without a code
    private Boolean markSelectedCodes(ICD10Code icd10Code) {
        if (TextUtils.isEmpty(icd10Code.code())) {
            return false;
        }
        for (ICD10Code selectedCode : selectedCodes) {
            // The match ignores case, so "a01" is flagged when "A01" is selected.
            if (icd10Code.code().equalsIgnoreCase(selectedCode.code())) {
                icd10Code.setSelected(true);
            }
        }
        return !TextUtils.isEmpty(icd10Code.code());
    }

    private void onCodesLoaded(List items) {
        // hasMore turns false only when a page comes back empty.
        hasMore = items.size() > 0;
        loading = false;
    }

    private void showCodes(List result) {
        view.showDiagnoses(result);
        getView().hideLoadingIndicator();
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // The handle goes into the inherited subscription field. Each entry passes the null
        // filter, mapping and markSelectedCodes before toList, so the view gets one list per page,
        // after onCodesLoaded has run.
        subscription = Observable.just(1)
                .debounce(100, TimeUnit.MILLISECONDS)
                .flatMap(page -> loadIcd10Codes(limit, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(new Func1<ICD10CodeDTO, Boolean>() {
                    @Override
                    public Boolean call(ICD10CodeDTO drugDto) {
                        return drugDto != null;
                    }
                })
                .map(ICD10CodeDTO.MAP)
                .filter(this::markSelectedCodes)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::onCodesLoaded)
                .subscribe(this::showCodes, this);
    }
}
