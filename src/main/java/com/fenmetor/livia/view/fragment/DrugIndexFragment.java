/*
 * Drug search screen: text typed into the search box is sent to the presenter once it is long
 * enough. The presenter answers through the SearchResultsView callbacks with search results,
 * recent-search suggestions or a selected item to open. onViewInflated binds the views, hands the
 * fragment to the presenter, builds the two lists and installs the text watcher; onViewCreated
 * then asks for recent searches. Tapping a result asks the presenter to select it, which comes
 * back as showSearchItem and opens the medicine detail screen. Tapping a recent search only puts
 * its text into the search box, so the same text watcher decides whether it gets searched.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.SearchResultsView;
import com.fenmetor.livia.presenter.DrugIndexPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.view.adapter.DrugListAdapter;
import com.fenmetor.livia.view.adapter.RecentSearchAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DrugIndexFragment extends BaseFragment implements SearchResultsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_cross_icon)
    ImageView ivCrossIcon;
    @BindView(R.id.rl_search_holder)
    RelativeLayout rlSearchHolder;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_toolbar_holder)
    RelativeLayout rlToolbarHolder;
    @BindView(R.id.rv_drugs)
    RecyclerView rvDrugs;
    @BindView(R.id.tv_no_drug)
    TextView tvNoDrug;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.rv_recent_search)
    RecyclerView rvRecentSearch;
    @BindView(R.id.rl_recent)
    RelativeLayout rlRecent;

    /**
     * Filled by the app component's inject call in onCreate. onCreate runs before the view is
     * inflated, so this is set before onViewInflated calls setView.
     */
    DrugIndexPresenter mPresenter;
    private DrugListAdapter drugAdapter;
    private RecentSearchAdapter recentSearchAdapter;
    /**
     * Recreated on each view inflation and only ever cleared; the recent entries on screen come
     * from the adapter, which showSuggestions fills.
     */
    private List<String> recentSearches;

    public static BaseFragment getInstance(
        final FragmentManager fragmentManager
    ) {
        // Reuses a fragment already registered under this class's simple name, so a repeated call
        // does not create a second copy while one is in the manager; otherwise a new instance is
        // returned.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(DrugIndexFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new DrugIndexFragment();
        }
        return fragment;
    }

    private void onDrugSelected(SearchItem drug, View v, String mode) {
        mPresenter.onSearchItemSelected(drug);
    }

    /**
     * Setting the text fires the text watcher, so a recent entry longer than three trimmed
     * characters is searched at once. For example, "aspirin" triggers a search, while "ibu" only
     * hides the recent panel.
     */
    private void onRecentSearchSelected(String item, View v, String mode) {
        etSearch.setText(item);
    }

    private void addSearchTextWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence newText, int start, int before, int count) {
                // A search is sent only when the trimmed text has more than three characters:
                // "para" (4) searches, but "par" or "  par  " (3 after trimming) does not.
                if (!TextUtils.isEmpty(newText.toString()) && newText.toString().trim().length() > 3) {
                    mPresenter.searchDrugIndex(etSearch.getText().toString().trim());
                }
                // Whitespace-only text counts as empty: the cross icon is hidden, old results are
                // cleared and recent searches are reloaded so the panel can reappear.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    ivCrossIcon.setVisibility(View.GONE);
                    if (drugAdapter != null) {
                        drugAdapter.clearAll();
                    }
                    mPresenter.loadRecentSearch();
                } else {
                    // Any non-empty text hides the recent panel, even at one to three characters,
                    // where no search is sent.
                    ivCrossIcon.setVisibility(View.VISIBLE);
                    rlRecent.setVisibility(View.GONE);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void setupRecyclerViews() {
        rvDrugs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecentSearch.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapters take lambdas for item taps; the view and mode arguments are passed through,
        // but neither handler uses them.
        drugAdapter = new DrugListAdapter((drug, itemView, mode) -> onDrugSelected(drug, itemView, mode));
        rvDrugs.setAdapter(drugAdapter);
        recentSearchAdapter = new RecentSearchAdapter((search, itemView, mode) -> onRecentSearchSelected(search, itemView, mode));
        rvRecentSearch.setAdapter(recentSearchAdapter);
    }

    @Override
    protected void onViewInflated(View v) {
        super.onViewInflated(v);
        ButterKnife.bind(DrugIndexFragment.this, v);
        // Tells the window not to resize or pan for the keyboard. This is set on the activity's
        // window, so it stays in effect for other screens in that activity until something changes
        // it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The presenter must have the view before any load call, because its results come back
        // through the SearchResultsView methods.
        mPresenter.setView(DrugIndexFragment.this);
        recentSearches = new ArrayList<>();
        setupRecyclerViews();
        addSearchTextWatcher();
    }

    @Override
    public void showSuggestions(List<String> suggestions) {
        if(recentSearchAdapter!=null) {
            recentSearchAdapter.clearAll();
        }
        // A null or empty list shows the no-drug message instead of the recent panel; tvNoDrug
        // keeps whatever text it last had.
        if (suggestions != null && suggestions.size() > 0) {
            if(recentSearchAdapter!=null) {
                recentSearchAdapter.clearAll();
                recentSearchAdapter.addItems(suggestions);
            }
            rlRecent.setVisibility(View.VISIBLE);
            tvNoDrug.setVisibility(View.GONE);
        } else {
            tvNoDrug.setVisibility(View.VISIBLE);
            rlRecent.setVisibility(View.GONE);
        }

    }

    @Override
    public void showSearchItem(SearchItem item) {
        // Replaces this screen with the medicine detail for the chosen item's id.
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), item.id()), true, false);
    }


    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(DrugIndexFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.iv_back, R.id.iv_cross_icon, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_cross_icon:
                etSearch.setText("");
                break;
            case R.id.tv_clear:
                // Clearing wipes the local list, the adapter and the stored history (through the
                // presenter), then hides the panel.
                recentSearches.clear();
                recentSearchAdapter.clearItems();
                mPresenter.clearRecentSearch();
                rlRecent.setVisibility(View.GONE);
                // rlRecent was just hidden, so only the drug list decides here: with results on
                // screen the message stays hidden, otherwise it shows no_drug_searched.
                if ((drugAdapter!=null && drugAdapter.getItemCount() > 0) || rlRecent.getVisibility() == View.VISIBLE) {
                    tvNoDrug.setVisibility(View.GONE);
                } else {
                    tvNoDrug.setVisibility(View.VISIBLE);
                    tvNoDrug.setText(getString(R.string.no_drug_searched));
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideActionBar();
        hideHomeButton();
        hideActionBarShadow();
        // Loads recent searches for the initially empty search box; the answer arrives in
        // showSuggestions.
        mPresenter.loadRecentSearch();
    }

    @Override
    public void showSearchResults(List<SearchItem> items) {
        // Old results are cleared first, so each response replaces the list instead of adding to
        // it.
        drugAdapter.clearAll();
        // Results are added when the list is non-empty or whenever the recent panel is visible;
        // otherwise the no_data_found message is shown. Because non-empty text hides that panel, a
        // typed search with no hits normally ends in the message.
        if ((items != null && items.size() > 0) || rlRecent.getVisibility() == View.VISIBLE) {
            tvNoDrug.setVisibility(View.GONE);
            drugAdapter.addItems(items);
        } else {
            tvNoDrug.setVisibility(View.VISIBLE);
            tvNoDrug.setText(getString(R.string.no_data_found));
        }
    }

    @Override
    public String getBackStackName() {
        return MainFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.drug_index;
    }

    @Override
    public String getScreenName() {
        return "drug_index";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drug_index;
    }

}
