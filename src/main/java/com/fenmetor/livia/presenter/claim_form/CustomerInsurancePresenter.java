/*
 * Pages the patient's insurance policies for the held claim form and, when one is picked, puts it
 * on the form and hands the form to the view. Each page request waits 100 ms, then uses the
 * inherited offset and lastQuery. Null items are dropped, and the rest are mapped and passed
 * through ClaimFormMapFunction before the view gets them. Picking a policy whose status is ACTIVE
 * writes the form through the save manager, then shows the insurance claim whether the write
 * succeeds or fails. The other listed statuses only show that insurance.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.AppConfig;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.managers.SaveClaimFormManager;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.claim_form.contract.CustomerInsuranceView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CustomerInsurancePresenter extends BaseListPresenter {

    private ClaimFormDTO claimForm;
    private CustomerInsuranceView view;

    public CustomerInsurancePresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    /**
     * Left empty because this presenter keeps no item list of its own.
     */
    @Override
    protected void clearItems() {
    }

    /**
     * offset and lastQuery are read when the delayed request fires, not when loadItems was called.
     * The last flag is true only when AppConfig.currentType is 8.
     */
    private Observable<BaseListDTO<CustomerInsuranceDTO>> loadInsurances(int limit, Integer response) {
        return mDataRepository.getAllPatientInsuranceCompanies(offset, limit, lastQuery, claimForm.getCustomer().id(), AppConfig.currentType == 8);
    }

    /**
     * An empty page ends paging: zero items sets hasMore to false. Loading is cleared for any
     * page.
     */
    private void onInsurancesLoaded(List<CustomerInsurance> items) {
        hasMore = items.size() > 0;
        loading = false;
    }

    private void showInsurances(List<CustomerInsurance> items) {
        view.showInsurances(items);
        getView().hideLoadingIndicator();
    }

    /**
     * Does nothing, with no callback and no indicator change, when the form has no customer id.
     * The result is kept in the base subscription field rather than added through addSubscription.
     */
    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        if (claimForm != null && claimForm.getCustomer() != null && claimForm.getCustomer().id() != null)
            subscription = Observable
                    .just(1)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .flatMap(response -> loadInsurances(limit, response))
                    .map(BaseListDTO::getItems)
                    .flatMap(items -> Observable
                            .from(items)
                            .filter(item -> item != null)
                            .map(CustomerInsuranceDTO.MAP)
                            .flatMap(ClaimFormMapFunction.INSTANCE)
                            .toList()
                    )
                    .observeOn(mUIThread)
                    .doOnNext(this::onInsurancesLoaded)
                    .subscribe(this::showInsurances, this);
    }

    @Override
    public HeaderView getView() {
        return view;
    }

    public void setClaimForm(ClaimFormDTO claimForm) {
        this.claimForm = claimForm;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (CustomerInsuranceView) presenter;
    }

    private Observable<Boolean> saveClaimForm(SaveClaimFormManager mSaveClaimFormManager) {
        mSaveClaimFormManager.save(claimForm);
        return Observable.just(true);
    }

    /**
     * Success and error show the same thing, so a failed local write still moves on with the
     * insurance set on the form.
     */
    private void onSaveSuccess(Boolean success) {
        view.showInsuranceClaim(claimForm);
    }

    private void onSaveError(Throwable error) {
        view.showInsuranceClaim(claimForm);
    }


    /**
     * Statuses not listed in the switch fall through with no effect.
     */
    public void onInsuranceSelected(CustomerInsurance insurance) {
        switch (insurance.insuranceForOrderStatus()) {
            case ACTIVE:
                // An ACTIVE pick without an id, or with no form held, does nothing.
                if(insurance != null && insurance.id() != null && claimForm != null) {
                    claimForm.setCustomerInsurance(insurance);
                    getView().showLoadingIndicator();
                    addSubscription(  Observable
                            .just(mSaveClaimFormManager)
                            .flatMap((mSaveClaimFormManager) -> saveClaimForm(mSaveClaimFormManager))
                            .subscribeOn(mIOThread)
                            .observeOn(mUIThread)
                            .subscribe(this::onSaveSuccess, this::onSaveError));

                }
                break;
            case BENEFITS_UPDATING:
            case POLICY_EXPIRED:
            case NEW_UPDATING:
            case BALANCE_INSUFFICIENT:
                view.showInsurance(insurance);
                break;
        }
    }
}
