/*
 * Loads the user's insurance companies when the view is attached and shows them wrapped as
 * unselected items. On selection it takes the first company from the view's items and passes it
 * back to the view. Requests run on the IO thread and results are handled on the UI thread.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.claim_form.contract.InsuranceCompanyView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.MyInsuranceCompany;
import com.fenmetor.livia.presenter.model.InsuranceCompanyItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class InsuranceCompanyPresenter extends BaseDataPresenter {

    private InsuranceCompanyView view;

    public InsuranceCompanyPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Loading starts as soon as the view is attached, so the field must be set before
     * loadCompanies runs.
     */
    @Override
    public void setView(BaseView presenter) {
        view = (InsuranceCompanyView) presenter;
        super.setView(presenter);
        loadCompanies();
    }

    private void loadCompanies() {
        // showLoadingIndicator is called before the request and hideLoadingIndicator when results arrive. Errors go to
        // this presenter as the handler.
        view.showLoadingIndicator();
        addSubscription(
                mDataRepository.getMyInsuranceCompanies()
                        .subscribeOn(mIOThread)
                        .observeOn(mUIThread)
                        .subscribe(new Action1<List<MyInsuranceCompany>>() {
                            @Override
                            public void call(List<MyInsuranceCompany> myInsuranceCompanies) {
                                view.hideLoadingIndicator();
                                view.showInsuranceItems(toSelectableCompanies(myInsuranceCompanies));
                            }
                        }, this)
        );
    }

    /**
     * Wraps each company with the selected flag set to false, keeping the input order.
     */
    private List<InsuranceCompanyItem> toSelectableCompanies(List<MyInsuranceCompany> companies) {
        List<InsuranceCompanyItem> result = new ArrayList<>();
        for (MyInsuranceCompany company : companies) {
            result.add(new InsuranceCompanyItem(company, false));
        }
        return result;
    }

    /**
     * Converts every item the view returns and uses the first one; an empty list shows an error
     * message and returns before showCompany is called.
     */
    public void selectCompany() {
        List<MyInsuranceCompany> selectedList = toCompanies(view.getInsuranceItems());
        if (selectedList.size() == 0) {
            view.showError("Please select insurance company(-ies) that you want to add");
            return;
        }

        MyInsuranceCompany company = selectedList.get(0);
        view.showCompany(company);
    }

    /**
     * Unwraps each item back to its company, in the same order.
     */
    private List<MyInsuranceCompany> toCompanies(List<InsuranceCompanyItem> selectedCompanies) {
        List<MyInsuranceCompany> result = new ArrayList<>();
        for (InsuranceCompanyItem item : selectedCompanies) {
            result.add(item.getInsuranceCompany());
        }
        return result;
    }

}
