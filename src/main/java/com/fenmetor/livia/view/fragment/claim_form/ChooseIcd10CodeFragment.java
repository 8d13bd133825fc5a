/*
 * Lets the user pick several ICD-10 codes from a paged search list and hands them back to the
 * fragment that opened it. obtainFragment creates or reuses the instance and sets request code
 * 701. onViewCreated reads the arguments and gives the claim id, online flag and current selection
 * to the presenter before setting the view. A tap toggles a code's selected flag and adds it only
 * when no code matching it (ignoring case) is already selected; the done button is enabled only
 * while the selection is non-empty, and onClickDone sends the selection to the target.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DiagnosisView;
import com.fenmetor.livia.presenter.abstracts.BaseListPresenter;
import com.fenmetor.livia.presenter.claim_form.ICD10CodePresenter;
import com.fenmetor.livia.presenter.model.ICD10Code;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter.ItemActionListener;
import com.fenmetor.livia.view.adapter.ChooseIcd10CodeRecylerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseSearchWithPaginationFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseIcd10CodeFragment extends BaseSearchWithPaginationFragment implements DiagnosisView {


	@Inject
	ICD10CodePresenter mPresenter;
	private ChooseIcd10CodeRecylerAdapter adapter;

	@BindView(R.id.btn_city_done)
	Button mButtonDone;


	private Long claimFormId;
	/**
	 * Passed to the presenter in setSearchContext, changed by the tap handler and returned to the
	 * target in onClickDone.
	 */
	private List<ICD10Code> selectedCodes = new ArrayList<>();

	/**
	 * Stays null until the arguments or obtainFragment set it.
	 */
	private Integer isOnline;

	/**
	 * claimFormId is read from the arguments only while it is unset. The code list and isOnline
	 * are taken from the arguments whenever those keys are present. The arguments' codes replace
	 * the selection, so a re-created view does not add them twice.
	 */
	private void readArguments() {
		if (claimFormId == null) {
			// Arguments must exist whenever claimFormId is still null, since they are read here
			// without the null check used below; a missing key gives 0.
			claimFormId = getArguments().getLong("KEY_CLAIM_FORM");
		}

		if (getArguments() != null && getArguments().containsKey("KEY_LIST_ICD_10_CODE")) {
			selectedCodes.clear();
			selectedCodes.addAll((List<ICD10Code>) getArguments().getSerializable("KEY_LIST_ICD_10_CODE"));
		}

		if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
			isOnline = getArguments().getInt("KEY_IS_ONLINE");
		}
	}

	private void updateDoneButton() {
		// Also runs after each list update, not only after taps, so the button matches the
		// selection once data is shown.
		if (selectedCodes.size() > 0) {
			mButtonDone.setEnabled(true);
		} else {
			mButtonDone.setEnabled(false);
		}
	}
	@Override
	protected int getHintResId() {
		return R.string.diagnosis_icd_10_hint;
	}

	/**
	 * An existing instance is found by the class simple name, the same tag getBackStackName
	 * returns. A new instance gets arguments; an existing one gets its fields set (isOnline in its
	 * arguments too) and the codes appended, until readArguments replaces the selection with the
	 * arguments' codes when the view is created. isOnline must not be null, because putInt unboxes
	 * it.
	 */
	public static BaseFragment obtainFragment(BaseFragment targetFragment, FragmentManager fragmentManager, Long claimFormId, Integer isOnline, List<ICD10Code> selectedCodes) {
		BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChooseIcd10CodeFragment.class.getSimpleName());
		if (fragment == null) {
			fragment = new ChooseIcd10CodeFragment();

			Bundle args = new Bundle(3);
			// claimFormId is unboxed here too, so it must not be null either.
			args.putLong("KEY_CLAIM_FORM", claimFormId);
			args.putInt("KEY_IS_ONLINE", isOnline);
			args.putSerializable("KEY_LIST_ICD_10_CODE", (Serializable) selectedCodes);

			fragment.setArguments(args);
		} else {
			ChooseIcd10CodeFragment chooseIcd10CodeFragment = (ChooseIcd10CodeFragment) fragment;
			chooseIcd10CodeFragment.claimFormId = claimFormId;
			chooseIcd10CodeFragment.isOnline = isOnline;
			chooseIcd10CodeFragment.getArguments().putInt("KEY_IS_ONLINE", isOnline);
			chooseIcd10CodeFragment.selectedCodes.addAll(selectedCodes);
		}
		// 701 is the request code that onClickDone reports back with.
		fragment.setTargetFragment(targetFragment, 701);
		return fragment;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_search_with_pagination_with_show_button;
	}

	@Override
	protected String getHintText() {
		return "";
	}

	@Override
	protected void onViewInflated(View view) {
		super.onViewInflated(view);
		// Binds mButtonDone and its click handler before its background and visibility are set
		// below.
		ButterKnife.bind(this, view);
		mButtonDone.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_selector_for_join_call));
		mButtonDone.setVisibility(View.VISIBLE);
	}

	@Override
	public void showDiagnoses(List<ICD10Code> diagnoses) {
		// Appends a page, while showDiagnosisSearch replaces the whole list with the filtered
		// codes.
		adapter.addItems(diagnoses);
		updateDoneButton();
	}

	@Override
	public void showDiagnosisSearch(List<ICD10Code> filteredCodes, String query) {
		adapter.replaceItems(filteredCodes);
		updateDoneButton();
	}

	/**
	 * The presenter of this screen reports only showDiagnoses, so these three leave the list as
	 * it is.
	 */
	@Override
	public void hideDiagnoses() {
	}

	@Override
	public void showDiagnosisEmpty() {
	}

	@Override
	public void showDiagnosisProgress() {
	}

	@Override
	protected BaseListPresenter getPresenter() {
		return mPresenter;
	}

	@Override
	protected BaseRecyclerAdapter getAdapter() {
		return adapter;
	}

	@Override
	protected void initPagination() {
		adapter = new ChooseIcd10CodeRecylerAdapter(
				new ItemActionListener<ICD10Code>() {
					@Override
					public void onItemAction(ICD10Code icd10Code, View view, String data) {
						// getSelected is unboxed, so it must not be null. After the flag flips,
						// the row is redrawn at its index in the adapter. Example: tapping an
						// unselected "A01" adds it unless "a01" is already selected; tapping it
						// again calls remove, which uses ICD10Code equality, when a matching code
						// is listed.
						Boolean wasSelected = icd10Code.getSelected();
						icd10Code.setSelected(!wasSelected);
						adapter.notifyItemChanged(adapter.getItems().indexOf(icd10Code));
						if (icd10Code.getSelected()) {
									boolean wasAdded = false;
									for (ICD10Code code: selectedCodes) {
										if (code.code().equalsIgnoreCase(icd10Code.code())){
											wasAdded = true;
											break;
										}
									}
									if (!wasAdded){
										selectedCodes.add(icd10Code);
									}
						} else {
									boolean wasFind = false;
									for (ICD10Code code: selectedCodes) {
										if (code.code().equalsIgnoreCase(icd10Code.code())){
											wasFind = true;
											break;
										}
									}
									if (wasFind){
										selectedCodes.remove(icd10Code);
									}
						}

						Log.d("mSelectedIcd10Code", ""+selectedCodes.size());
						updateDoneButton();
					}
				});
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection happens here, so mPresenter is set before onViewCreated uses it.
		BaseApplication.getAppComponent().inject(this);
	}

	@OnClick(R.id.btn_city_done)
	public void onClickDone() {
		// The result goes straight to the target's onActivityResult with RESULT_OK; with no target
		// the screen only goes back.
		Intent intent = new Intent();
		intent.putExtra("KEY_LIST_ICD_10_CODE", (Serializable) selectedCodes);
		Fragment target = getTargetFragment();
		if (target != null) {
			target.onActivityResult(701, Activity.RESULT_OK, intent);
		}
		goBack();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The arguments are read first, so the fields hold their values when they are handed to
		// the presenter; the search context is set before the view.
		readArguments();
		super.onViewCreated(view, savedInstanceState);
		mPresenter.setSearchContext(claimFormId, isOnline, selectedCodes);
		mPresenter.setView(this);
	}

	@Override
	public String getBackStackName() {
		// The same tag that obtainFragment looks up.
		return ChooseIcd10CodeFragment.class.getSimpleName();
	}

	@Override
	public int getTitleResId() {
		return R.string.icd10_code;
	}
}
