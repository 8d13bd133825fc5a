/*
 * Lab test search tied to one claim form taken from the arguments. Picking a search result opens a
 * notes dialog, and each confirmed test is added to a local list. If the arguments' flag is 1, a
 * save button goes into the action bar and sends the list through the fragment's own
 * LabTestPresenter. onLabTestsSaved then empties the list and pops back.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.SearchView;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.presenter.model.SearchItem;
import com.fenmetor.livia.view.dialogs.AddNotesOnLabTestDialog;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lab test search for one claim. Each picked test gets its notes in a dialog and is collected; the
 * save button (shown only when the claim allows adding lab tests) sends them as one lab request
 * and returns to the list.
 */
public class SearchLabTestFragment extends BaseSearchFragment implements SearchView {

    /**
     * Created with the fragment rather than injected, so it lives and dies with this instance.
     */
    private final LabTestPresenter mPresenter = new LabTestPresenter();
    /**
     * Grows across searches. No duplicate check is made, and only onLabTestsSaved empties it.
     */
    private final List<SearchItem> selectedTests = new ArrayList<>();

    private ClaimFormSmall claimForm;
    private int labAddButtonVisibility;
    private TextView saveButton;

    public static BaseFragment newInstance(FragmentManager fm, ClaimFormSmall claimForm, Integer isOnline, int labAddButtonVisibility) {
        SearchLabTestFragment fragment = new SearchLabTestFragment();
        Bundle args = new Bundle(2);
        args.putSerializable("KEY_CLAIM_FORM", claimForm);
        // Only the value 1 later adds the save button; any other value leaves it out.
        args.putInt("KEY_LAB_ADD_BUTTON_VISIBILITY", labAddButtonVisibility);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM");
        labAddButtonVisibility = getArguments().getInt("KEY_LAB_ADD_BUTTON_VISIBILITY");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The claim reaches the presenter before the view is attached.
        mPresenter.setClaimForm(claimForm, null);
        mPresenter.setView(this);
        if (labAddButtonVisibility == 1) {
            // Inflated without a parent and then handed to setActionButton to place.
            saveButton = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.button_save_text, null, false);
            saveButton.setOnClickListener(v -> saveTests());
            setActionButton(saveButton);
        }
    }

    @Override
    public void onDestroyView() {
        // When the flag was not 1, saveButton was never set and is still null here.
        removeActionButton(saveButton);
        saveButton = null;
        super.onDestroyView();
    }

    private void saveTests() {
        // With nothing picked, the save tap sends no request.
        if (!selectedTests.isEmpty()) {
            mPresenter.saveLabTests(selectedTests);
        }
    }

    @Override
    public void showSelectedItem(SearchItem searchItem) {
        openSplashScreen();
        // The test joins the list only through the dialog's notes callback, as the item that
        // withNotes returns. Picking the same test twice adds it twice.
        AddNotesOnLabTestDialog.showDialog(searchItem, getFragmentManager(),
                notes -> selectedTests.add(searchItem.withNotes(notes)));
    }

    @Override
    public void showNoResults() {
        showFilterEmpty();
    }

    /**
     * Called by LabTestPresenter once the lab request is stored.
     */
    public void onLabTestsSaved() {
        // Clears the picks and returns to the previous screen on the back stack.
        selectedTests.clear();
        getFragmentManager().popBackStack();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return SearchLabTestFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public int getTitleResId() {
        return R.string.lab_test;
    }
}
