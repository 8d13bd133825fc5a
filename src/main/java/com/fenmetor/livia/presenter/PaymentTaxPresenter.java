/*
 * Drives a paged tax list. showLoading restarts at the first page, loadItems requests a page for
 * the current pageType and optional month, and showTaxes updates the paging flags and the view.
 * pageType and filterDate are shared state read on every request, so onPageChanged or
 * setFilterDate must run before the reload they should affect. A successful payout reloads the
 * list from the first page, and request failures go to this presenter as the error handler.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.TaxView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.PaymentTaxDto;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.Feeses;
import com.fenmetor.livia.presenter.model.PaymentTaxItem;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

/**
 * Pages the withholding-tax records of one payout type, optionally for one month, and requests
 * the payout of a record.
 */
public class PaymentTaxPresenter extends BaseLoadMorePresenter {

    private TaxView view;
    /**
     * Sent to the server as decimal text; it stays 0 until onPageChanged sets it.
     */
    private int pageType;
    private Calendar filterDate;

    public PaymentTaxPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        this.view = (TaxView) presenter;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every showLoading restarts at offset 0 with a page size of 20; setFilterDate and a
        // successful payout both reload through here.
        loadItems(0, 20);
    }

    /**
     * Without a filter date, month 0 and no year are sent.
     */
    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        view.setTaxLoading(true);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12: a filter date in March sends
        // month 3, and the year goes as its decimal text.
        int month = filterDate != null ? filterDate.get(Calendar.MONTH) + 1 : 0;
        String year = filterDate != null ? String.valueOf(filterDate.get(Calendar.YEAR)) : null;
        addSubscription(mDataRepository.getPaymentTaxes(new ListBody(offset, limit), String.valueOf(pageType), month, year)
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .map(PaymentTaxDto.MAP)
                .toList()
                .observeOn(mUIThread)
                .subscribe(list -> showTaxes(offset, limit, list), this));
    }

    private void showTaxes(int offset, int limit, List<PaymentTaxItem> list) {
        // A full page means more may follow. With limit 20, a page of 20 items keeps hasMore true
        // and a page of 19 sets it false.
        hasMore = list.size() >= limit;
        loading = false;
        view.hideLoadingIndicator();
        view.setTaxLoading(false);
        // Only an empty first page shows the empty state; an empty later page still goes to
        // showTaxItems as an empty list.
        if (offset == 0 && list.isEmpty()) {
            view.showTaxEmpty();
        } else {
            view.showTaxItems(list);
        }
    }

    public Long getUserId() {
        return mUserManager.getUser().id();
    }

    public void onPageChanged(int type) {
        this.pageType = type;
    }

    /**
     * null clears the filter. The list is reloaded from the first page either way.
     */
    public void setFilterDate(Calendar calendar) {
        this.filterDate = calendar;
        view.showTaxThankYouDialog();
        showLoading();
    }

    public void hitPayout(PaymentTaxItem item) {
        Feeses feeses = new Feeses();
        // Only this one transaction id is sent, written as decimal text.
        feeses.setTransactionsList(String.valueOf(item.mTransactionId()));
        view.showLoadingIndicator();
        addSubscription(mDataRepository.hitPayoutAPi(feeses)
                .observeOn(mUIThread)
                .subscribe((BaseDTO dto) -> {
                    view.hideLoadingIndicator();
                    // On success the indicator is hidden and the list is fetched again from the
                    // first page with the current type and filter.
                    showLoading();
                }, this));
    }
}
