/*
 * Base for search screens that send typed text to a search presenter and list the matches. A
 * watcher on the input either starts a search or restores the hints. The presenter answers through
 * the SearchFilterView methods, which switch the screen between three states: hints
 * (showFilterEmpty), loading (hideFilter) and results (showFilteredItems). Each of these methods
 * sets the progress layout, both hints, the hint image and the results card together. A tapped
 * result row goes from the adapter through onItemSelected back to the presenter.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SearchFilterView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.abstracts.BaseSearchPresenter;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.adapter.MedicineItemsAdapter;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import java.util.List;

public abstract class BaseSearchFragment extends BaseFragment implements SearchFilterView {
    @BindView(R.id.rl_ring) protected View mHintImageView;
    @BindView(R.id.tv_search_hint) protected TextView mTopHintTextView;
    /**
     * May be null, because the binding looks this view up as optional; every use of it in this
     * class is guarded by a null check.
     */
    @BindView(R.id.tv_search_hint_2) protected TextView mBottomHintView;
    @BindView(R.id.pl_search) protected ProgressLayout mProgressLayoutSearch;
    @BindView(R.id.et_search) protected InputLayout mInputLayout;

    @BindView(R.id.cv_medicines) protected CardView mResultsCardView;
    @BindView(R.id.rv_medicines) RecyclerView mResultsRecyclerView;

    protected MedicineItemsAdapter medicineAdapter;

    /**
     * No line in this class assigns it, yet setupInputWatcher and onDestroyView dereference it, so
     * it must be set before onViewInflated runs.
     */
    StringTextWatcher mInputTextWatcher;

    /**
     * Casts whatever getPresenter returns, so a subclass presenter that is not a
     * BaseSearchPresenter fails here with ClassCastException on the first search or item tap.
     */
    private BaseSearchPresenter getSearchPresenter() {
        return (BaseSearchPresenter) getPresenter();
    }

    protected boolean searchActive;

    /**
     * A subclass must override this with its own presenter, because getSearchPresenter delegates
     * to this method.
     */
    @Override
    protected abstract BasePresenter getPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectBaseSearchFragment(this);
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached from the input before its listener is cleared, so the input
        // stops delivering changes before the watcher is emptied.
        mInputLayout.removeTextWatcher();
        mInputTextWatcher.clearListener();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);

    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come first, because both setup calls below read the bound views.
        ButterKnife.bind(this, view);
        setupResultsRecyclerView();
        setupInputWatcher();
    }

    private void setupResultsRecyclerView() {
        mResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mResultsRecyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)));
        mResultsRecyclerView.setHasFixedSize(true);
        // The adapter's click callback passes the item, the view and the text, but only the item
        // is forwarded to onItemSelected.
        medicineAdapter = new MedicineItemsAdapter((item, view, text) -> onItemClicked(item, view, text));
        mResultsRecyclerView.setAdapter(medicineAdapter);
    }


    private void setupInputWatcher() {
        // Example: typing "a", then "ab", leaves the screen unchanged, since neither string is
        // empty nor longer than two; "abc" then calls search("abc"). Deleting back to "ab" does
        // not restore the hints; only an empty field does.
        mInputTextWatcher.setListener(new StringTextWatcher.TextChangeListener() {
            @Override
            public void onTextChanged(String string) {
                // search starts from three characters; an empty field shows the hints again
                if (!TextUtils.isEmpty(string) && string.length() > 2) {
                    getSearchPresenter().search(string);
                } else if (TextUtils.isEmpty(string)) {
                    showFilterEmpty();
                }
            }
        });
        mInputLayout.setTextWatcher(mInputTextWatcher);
    }

    private void onItemClicked(SearchItem item, View view, String text) {
        onItemSelected(item);
    }

    public void onItemSelected(SearchItem item) {
        getSearchPresenter().onSearchItemClicked(item);
    }


    protected void setHintImageVisibility(boolean visibility) {
        Logger.infoObject(this, "setHintImageVisibility(" + visibility + ")");
        // INVISIBLE rather than GONE keeps the image's space in the layout.
        mHintImageView.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Loading state, in which only the progress layout is visible.
     */
    @Override
    public void hideFilter() {
        mProgressLayoutSearch.setVisibility(View.VISIBLE);
        mTopHintTextView.setVisibility(View.GONE);
        if (mBottomHintView != null) mBottomHintView.setVisibility(View.GONE);
        setHintImageVisibility(false);
        mResultsCardView.setVisibility(View.GONE);
    }


    @Override
    public void showFilterEmpty() {
        mProgressLayoutSearch.setVisibility(View.GONE);
        mTopHintTextView.setVisibility(View.VISIBLE);
        if (mBottomHintView != null) mBottomHintView.setVisibility(View.VISIBLE);
        setHintImageVisibility(true);
        mResultsCardView.setVisibility(View.GONE);
    }

    /**
     * Results state. The highlight text is set before the items are replaced, so any rows that
     * replaceItems rebinds can use the new query.
     */
    @Override
    public void showFilteredItems(List<SearchItem> searchItemList, String inputString) {
        medicineAdapter.setHighlightText(inputString);
        medicineAdapter.replaceItems(searchItemList);
        mResultsCardView.setVisibility(View.VISIBLE);

        mTopHintTextView.setVisibility(View.GONE);
        if (mBottomHintView != null) mBottomHintView.setVisibility(View.GONE);
        setHintImageVisibility(false);

        mProgressLayoutSearch.setVisibility(View.GONE);
    }

    @Override
    public String getScreenName() {
        return "search";
    }
}
