/*
 * Paged list presenter whose loads follow a query read from the view's header text. loadItems
 * compares that text with lastQuery and restarts from offset 0 when it has changed. Before the
 * first page it clears the list through resetList. Subclasses supply clearItems and the fetching,
 * and the subscription they hold is cancelled by resetList and onStop when it is set and still
 * active.
 */
package com.fenmetor.livia.presenter.abstracts;

import com.fenmetor.livia.contract.HeaderView;
import com.fenmetor.livia.utils.Logger;

import rx.Subscription;

public abstract class BaseListPresenter extends BaseLoadMorePresenter {
    /**
     * The header text the current load was made for. It starts empty, so an empty header text
     * counts as unchanged.
     */
    protected String lastQuery = "";
    protected Subscription subscription;

    @Override
    protected void loadItems(int offset, int limit) {
        StringBuilder sb = new StringBuilder();
        sb.append("loadItems(");
        sb.append(this.offset);
        sb.append(")");
        Logger.infoObject(this, sb.toString());
        String previousQuery = this.lastQuery;
        // Example: lastQuery "ab" with header "abc" adopts "abc" and sets offset to 0, which then
        // triggers resetList. A null header text leaves both unchanged.
        if (previousQuery != null && getView().getHeaderText() != null && !previousQuery.equals(getView().getHeaderText())) {
            this.lastQuery = getView().getHeaderText();
            this.offset = 0;
        }
        if (this.lastQuery == null) {
            this.lastQuery = "";
            this.offset = 0;
        }
        if (this.offset == 0) {
            resetList();
        }
        // super.loadItems is not called, so loading and showLoadingIndicator are set here directly.
        this.loading = true;
        getView().showLoadingIndicator();
    }

    public void reload() {
        loadItems(this.offset, 20);
    }

    public void resetList() {
        Subscription current = this.subscription;
        if (current != null && !current.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        // hasMore is reopened so scrolling can request pages again after the clear.
        this.hasMore = true;
        clearItems();
        getView().clearList();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadItems(this.offset, 20);
    }

    @Override
    public void call(Throwable th) {
        // The keyboard is hidden before the base error handling, which also clears loading.
        getView().hideSoftKeyboard();
        super.call(th);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads at the current offset rather than restarting, unless the header text changed.
        reload();
    }

    @Override
    public void onStop() {
        Subscription current = this.subscription;
        if (current != null && !current.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        super.onStop();
    }

    protected abstract void clearItems();

    @Override
    public abstract HeaderView getView();
}
