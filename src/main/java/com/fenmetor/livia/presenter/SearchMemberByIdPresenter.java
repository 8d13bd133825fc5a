/*
 * Pages claim forms for a query. loadItems makes one request from the offset, limit and the base
 * class's lastQuery, maps each non-null DTO to ClaimFormFull and, on the UI thread, updates the
 * paging flags before showing the page. The subscription goes into the base class's subscription
 * field rather than through addSubscription. requestClaimForms is protected, so a subclass can
 * change the data source while keeping this mapping and paging.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.ClaimsView;
import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.ClaimFormFullDTO;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormFull;

import java.util.List;

import rx.Observable;

/**
 * Loads claim forms page by page from the data repository and shows them in the view.
 */
public class SearchMemberByIdPresenter extends BaseListPresenter {

    private ClaimsView view;

    public SearchMemberByIdPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void clearItems() {

    }

    /**
     * The page value 1 is ignored; only offset, limit and lastQuery shape the request. Null
     * entries are dropped before mapping.
     */
    @Override
    protected void loadItems(int requestOffset, int requestLimit) {
        super.loadItems(requestOffset, requestLimit);
        // Observable.just(1) only starts the chain with a single value, so each loadItems call
        // makes exactly one request.
        subscription = Observable.just(1)
                .flatMap(page -> loadClaimFormsForPage(requestOffset, requestLimit, page))
                .map(BaseListDTO::getItems)
                .flatMap(Observable::from)
                .filter(claimFormDTO -> claimFormDTO!=null)
                .map(ClaimFormFullDTO.MAP)
                .toList()
                .observeOn(mUIThread)
                .doOnNext(this::updateHasMore)
                .subscribe(items -> showClaimForms(requestOffset, items), this);
    }

    private Observable<BaseListDTO<ClaimFormFullDTO>> loadClaimFormsForPage(int offset, int limit, Integer page) {
        return requestClaimForms(offset, limit, lastQuery);
    }

    /**
     * A non-empty page means more may follow, and an empty page stops paging. Either way the
     * loading flag is cleared.
     */
    private void updateHasMore(List<ClaimFormFull> items) {
        // Example: with limit 20, a page of 5 items still sets hasMore to true; only a page of 0
        // items stops further loading.
        hasMore = items.size() > 0;
        loading = false;
    }

    /**
     * A non-empty page is shown. An empty result clears the list only when the stored offset is 0.
     */
    private void showClaimForms(int requestOffset, List<ClaimFormFull> items) {
        if (items != null && items.size() > 0){
            view.showClaims(items);
        }
        else if (offset == 0){
            view.showClaims(null);
        }
        // The loading state is set to true only for an empty first page.
        view.setClaimsLoading(requestOffset == 0 && items.size() == 0);
        // getView returns the same ClaimsView as the field, typed as HeaderView for this call.
        getView().hideLoadingIndicator();
    }

    @Override
    public HeaderView getView() {
        return view;
    }

    public void selectClaimForm(ClaimFormFull claimFormFull) {
        view.showClaim(claimFormFull);
    }

    @Override
    public void setView(BaseView view) {
        // A view that is not a ClaimsView makes the cast throw ClassCastException after the base
        // class has already stored it.
        super.setView(view);
        this.view = (ClaimsView) view;
    }

    protected Observable<BaseListDTO<ClaimFormFullDTO>> requestClaimForms(int offset, int limit, String query) {
        return mDataRepository.getFullClaimForms(offset, limit, query);
    }
}
