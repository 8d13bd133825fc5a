/*
 * Holds paging state shared by list presenters. offset advances in steps of 20, loading blocks
 * overlapping page requests, and hasMore stops further requests once a subclass such as
 * BaseOrdersPresenter clears it on an empty page. showLoading and setView reset all three.
 */
package com.fenmetor.livia.presenter.abstracts;

import android.util.Log;

import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.utils.Logger;

public abstract class BaseLoadMorePresenter extends BaseDataPresenter {
    protected boolean hasMore = true;
    protected boolean loading;
    protected int offset = 0;

    protected void loadItems(int offset, int limit) {
        StringBuilder sb = new StringBuilder();
        sb.append("loadItems(");
        sb.append(this.offset);
        sb.append(")");
        Logger.infoObject(this, sb.toString());
        if (this.offset == 0) {
            getView().clearList();
        }
        this.loading = true;
        getView().showLoadingIndicator();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        this.offset = 0;
        this.hasMore = true;
        this.loading = false;
    }

    @Override
    public void call(Throwable th) {
        super.call(th);
        // Cleared after the base handling so a later scroll can request again.
        this.loading = false;
    }

    @Override
    public void showDurationAndDistance(int totalItemCount, int lastVisibleItem) {
        StringBuilder sb = new StringBuilder();
        sb.append(totalItemCount);
        sb.append("totalItemCountlastVisibleItem");
        sb.append(lastVisibleItem);
        sb.append("USUAL_ITEM_PER_PAGE20");
        Log.d("onScrolled", sb.toString());
        // Example: with 20 items loaded, last visible index 14 gives 20 > 20 and waits. Index 15
        // gives 21 > 20, so loading is set, offset goes from 0 to 20, and loadItems(20, 20) runs.
        if (!this.loading && this.hasMore && lastVisibleItem + 6 > totalItemCount) {
            this.loading = true;
            int nextOffset = this.offset + 20;
            this.offset = nextOffset;
            loadItems(nextOffset, 20);
        }
    }

    @Override
    public void setView(BaseView baseView) {
        super.setView(baseView);
        this.offset = 0;
        this.hasMore = true;
        this.loading = false;
    }
}
