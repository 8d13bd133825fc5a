/*
 * Shows the FAQ list page by page. setView clears the list and requests the first page of 20, and
 * showLoading requests the next page at the current offset. Each page is fetched with a ListBody,
 * mapped to display items and handed to the QuestionsView on the UI thread, which also updates the
 * inherited hasMore and loading flags.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.QuestionsView;
import com.fenmetor.livia.model.dto.BaseListDTO;
import com.fenmetor.livia.model.dto.FaqDTO;
import com.fenmetor.livia.model.dto.request.ListBody;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;

import java.util.List;

import rx.Observable;

public class FaqPresenter extends BaseLoadMorePresenter {

    private QuestionsView view;

    public FaqPresenter() {
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    protected void loadItems(int offset, int limit) {
        super.loadItems(offset, limit);
        // Builds the request body from the offset and limit, loads it, flattens the items, maps
        // each one through FaqDTO.MAP and collects them into one list. Work is subscribed on the
        // computation scheduler, and showFaqs runs on the UI thread. Errors go to this presenter.
        addSubscription(Observable.just(new ListBody(offset, limit))
                        .flatMap(body -> loadFaq(body))
                        .map(BaseListDTO::getItems)
                        .flatMap(Observable::from)
                        .map(FaqDTO.MAP)
                        .toList()
                        .subscribeOn(mComputationThread)
                        .observeOn(mUIThread)
                        .subscribe(list -> showFaqs(list), this));
    }

    private Observable<BaseListDTO<FaqDTO>> loadFaq(ListBody body){
        return mDataRepository.faq(body);
    }

    private void showFaqs(List list){
        // An empty page sets hasMore to false, which ends paging. loading is reset after the view
        // has been updated.
        hasMore = list.size() > 0;
        view.showQuestions(list);
        view.hideLoadingIndicator();
        loading = false;
    }

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Uses the inherited offset field, not a value passed by the caller.
        loadItems(offset, 20);
    }

    @Override
    public void setView(BaseView presenter) {
        super.setView(presenter);
        view = (QuestionsView) presenter;
        // The view is assigned before initFaqList, because loading needs it.
        initFaqList();
    }

    private void initFaqList(){
        view.clearList();
        loadItems(offset, 20);
    }
}
