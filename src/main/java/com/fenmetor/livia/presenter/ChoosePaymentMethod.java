/*
 * Lists the user's insurances as payment options and polls while any of them is still updating its
 * benefits. setView resets the state and loads only for an insured user. Each successful load
 * shows the list and schedules a check five seconds later, which reloads if an insurance is still
 * updating and onBenefitsUpdated has not been called. Tapping an item opens its card or its
 * details, by status.
 */
package com.fenmetor.livia.presenter;

import android.os.Handler;
import android.view.View;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.InsuranceForOrderStatus;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.InsuranceView;
import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.CustomerInsuranceDTO;
import com.fenmetor.livia.model.managers.UserSessionManager;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

import java.util.List;

import rx.Observable;

public class ChoosePaymentMethod extends BasePresenter implements BaseRecyclerAdapter.ItemActionListener<CustomerInsurance> {


    protected LiviaExtendedApiService mDataRepository;
    protected UserSessionManager mUserManager;

    private Long userId;
    private boolean benefitsUpdateRequested = false;

    private InsuranceView view;
    /**
     * Sent with each request: "1" for the first load after setView, "0" for every reload once a
     * list has arrived.
     */
    private String listStatus = "1";

    ChoosePaymentMethod(){
        BaseApplication.getAppComponent().inject(this);
    }
    private void onInsurancesLoaded(List<CustomerInsurance> insurances) {
        listStatus = "0";
        getView().hideLoadingIndicator();
        // A null or empty list shows nothing new and schedules no further check, which ends the
        // polling.
        if (insurances != null && insurances.size() > 0) {
            view.showInsurances(insurances);
            scheduleBenefitsCheck(insurances);
        }
    }

    // Reloads the list after 5 seconds while any insurance is still updating its benefits.
    private void scheduleBenefitsCheck(final List<CustomerInsurance> insurances) {
        // Handler() binds to the looper of the thread delivering the result, so the check runs on
        // that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                for (CustomerInsurance insurance : insurances) {
                    if (insurance.insuranceForOrderStatus() == InsuranceForOrderStatus.BENEFITS_UPDATING) {
                        if (!benefitsUpdateRequested) {
                            // "3" is the only value for which loadInsurances calls hideLoadingIndicator
                            // instead of showLoadingIndicator.
                            loadInsurances("3");
                        }
                        break;
                    }
                }
            }
        }, 5000);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (InsuranceView) presenter;
        benefitsUpdateRequested = false;
        listStatus = "1";
        if (mUserManager.isUserInsured()){
        loadInsurances("1");
        }
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void loadInsurances(String isLoading) {
        if(isLoading.equalsIgnoreCase("3")){
            getView().hideLoadingIndicator();
        }else{
            getView().showLoadingIndicator();
        }

        // A null userId is sent as the string "null"; each item is mapped to a CustomerInsurance,
        // passed through ChoosePaymentMethodFunction and gathered back into one list.
        addSubscription(mDataRepository.searchCustomerInsurance(userId + "", listStatus)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(CustomerInsuranceDTO.MAP)
                .flatMap(ChoosePaymentMethodFunction.INSTANCE)
                .toList()
                .observeOn(mUIThread)
                .subscribe(this::onInsurancesLoaded, this));

    }

    @Override
    public void onItemAction(CustomerInsurance item, View sharedImageView, String transitionName) {
        // Ignored without a stored user or an item; only an active insurance opens its card, the
        // other three listed statuses open details, and any further status does nothing.
        if (mUserManager != null && mUserManager.hasUser() && item != null) {
            switch (item.insuranceForOrderStatus()) {
                case ACTIVE:
                    view.showInsuranceCard(item);
                    break;
                case BALANCE_INSUFFICIENT:
                    view.showInsuranceDetails(item);
                    break;
                case POLICY_EXPIRED:
                    view.showInsuranceDetails(item);
                    break;
                case BENEFITS_UPDATING:
                    view.showInsuranceDetails(item);
                    break;
            }
        }
    }

    public void onBenefitsUpdated() {
        // Stops the next scheduled check from reloading; setView resets it to false.
        benefitsUpdateRequested = true;
    }

}
