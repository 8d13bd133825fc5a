/*
 * Base fragment for paginated list screens. Each subclass supplies a BaseLoadMorePresenter, an
 * adapter and its own pagination setup. When the view is inflated, it binds views, gives the list
 * a vertical LinearLayoutManager and the base scroll listener, then calls initPagination, then
 * wires pull-to-refresh. A pull asks the presenter's showLoading to reload. The loading indicator
 * is driven through the base fragment's postRefresh and postHideRefresh.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;

public abstract class BaseListWistWithPaginationFragment extends BaseFragment {

    @BindView(R.id.rv_items)
    protected RecyclerView mRecyclerView;

    @BindView(R.id.srl_items)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected abstract BaseLoadMorePresenter getPresenter();

    /**
     * May return null; clearList checks for that before clearing items.
     */
    protected abstract BaseRecyclerAdapter getAdapter();

    /**
     * Called after setupRecyclerView, so the list already has its layout manager when pagination
     * is set up.
     */
    protected abstract void initPagination();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recycler_with_pagination;
    }

    private void setupSwipeRefresh() {
        // The refresh view is optional in the binding, so the refresh setup is skipped when the
        // layout lacks it.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setColorSchemeResources(R.color.color_accent);
            mSwipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        }
    }

    private void refreshData() {
        getPresenter().showLoading();
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        initPagination();
        setupSwipeRefresh();
    }

    @Override
    public void showLoadingIndicator() {
        postRefresh();
    }

    @Override
    public void clearList() {
        super.clearList();
        // The adapter may be absent, so only the base list state is cleared in that case.
        if (getAdapter() != null) {
            getAdapter().clearItems();
        }
    }

    /**
     * Overridable, but an override that does not call this version loses the layout manager and
     * the scroll listener.
     */
    protected void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        addScrollListener(mRecyclerView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the window background and shows the action bar, home button and shadow each time
        // the view is created.
        setWindowBackgroundColor(R.color.color_background);
        showActionBar();
        showHomeButton();
        showActionBarShadow();
    }

    @Override
    public void hideLoadingIndicator() {
        postHideRefresh();
    }
}
