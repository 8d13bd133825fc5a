/*
 * Lists substitute drug offers for one drug under a header showing that drug's name, company,
 * price and pack size. newInstance packs a copy of the offer list, the two names and the drug into
 * the arguments. onCreate injects the presenter. onViewInflated binds views, attaches the
 * presenter and sets the layout manager, then builds the adapter and fills it and the header from
 * the arguments. Tapping an offer opens MedicineDetailFragment for that offer's id, and the back
 * icon delegates to the activity's back handling.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.fenmetor.livia.contract.SplashView;
import com.fenmetor.livia.presenter.ScreenPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugOfferDto;
import com.fenmetor.livia.view.adapter.SusituteDrugListAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubsituteListFragment extends BaseFragment implements SplashView {

	@Inject
	ScreenPresenter mPresenter;

	@BindView(R.id.iv_back)
	ImageView ivBack;

	@BindView(R.id.rv_susitute_drug)
	RecyclerView rvSusituteDrug;

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.tv_drug_name)
	TextView tvDrugName;

	@BindView(R.id.tv_company_name)
	TextView tvCompanyName;

	@BindView(R.id.tv_price)
	TextView tvPrice;

	@BindView(R.id.tv_tablets_count)
	TextView tvTabletsCount;

	private SusituteDrugListAdapter adapter;

	@BindView(R.id.tv_title_substitues)
	TextView tvTitleSubstitues;

	@BindView(R.id.rl_toolbar_holder)
	RelativeLayout rlToolbarHolder;

	private String drugName;

	private String companyName;
	private Drug drug;

	/**
	 * list must not be null, because it is copied into an ArrayList so the Bundle holds a
	 * Serializable list. The Bundle size of 3 is only a capacity hint; four entries are stored.
	 */
	public static BaseFragment newInstance(FragmentManager fragmentManager, List<DrugOfferDto> list, String drugName, String companyName, Drug drug) {
		SubsituteListFragment fragment = new SubsituteListFragment();
		Bundle args = new Bundle(3);
		args.putSerializable("substitue_list", new ArrayList<>(list));
		args.putString("drug_name", drugName);
		args.putString("company_name", companyName);
		args.putSerializable("drug", drug);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void onViewInflated(View view) {
		super.onViewInflated(view);
		ButterKnife.bind(this, view);
		// The view is attached to the presenter before setup, so the presenter has its view from
		// the start.
		mPresenter.setView(this);
		setupRecyclerView();
		setupViews();
	}

	private void setupViews() {


		adapter = new SusituteDrugListAdapter((drugOfferDto, v, tag) -> onSubstituteClicked(drugOfferDto, v, tag));
		rvSusituteDrug.setAdapter(adapter);
		// The adapter is new on each inflation; it is cleared and then filled from the arguments.
		adapter.clearAll();
		if (getArguments() != null) {
			// The cast relies on newInstance having stored an ArrayList under substitue_list.
			adapter.addItems((ArrayList<DrugOfferDto>) getArguments().getSerializable("substitue_list"));
			drugName = getArguments().getString("drug_name");
			companyName = getArguments().getString("company_name");
			// drug is used without a null check below, so callers must pass a non-null Drug.
			drug = (Drug) getArguments().getSerializable("drug");


			tvDrugName.setText(drugName);
			tvCompanyName.setText(companyName);
			tvTitle.setText(getString(R.string.substitutes));
			// Produces "RRP <price> <kes_tab><unit>", where the unit falls back to the pack string
			// when quantityMeasuring is null or empty.
			tvPrice.setText("RRP " + drug.price() +
					" " + getString(R.string.kes_tab) + "" + (TextUtils.isEmpty(drug.quantityMeasuring()) ? getString(R.string.pack) : drug.quantityMeasuring()));
			tvTitleSubstitues.setText(String.format("%s %s", getString(R.string.subscitute_for), drug.name()));
			// The pack size is shown only when it is non-null and non-empty; otherwise the
			// layout's own visibility is kept.
			if (drug.packSize() != null && !drug.packSize().equals("")) {
				tvTabletsCount.setText(drug.packSize());
				tvTabletsCount.setVisibility(View.VISIBLE);
			}
		}

	}


	private void onSubstituteClicked(DrugOfferDto drugOfferDto, View v, String tag) {
		// The detail screen is keyed by the offer's id, converted to a Long.
		replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), Long.valueOf(drugOfferDto.getId())), true, false);
	}

	private void setupRecyclerView() {
		rvSusituteDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
	}

	@Override
	protected Presenter getPresenter() {
		return mPresenter;
	}

	@OnClick(R.id.iv_back)
	public void onViewClicked(View view) {
		// Only iv_back is bound to this handler; it delegates to the activity's back behaviour.
		switch (view.getId()) {
			case R.id.iv_back:
				getActivity().onBackPressed();
				break;
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs here so mPresenter exists before onViewInflated calls setView on it.
		BaseApplication.getAppComponent().inject(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}


	@Override
	public String getBackStackName() {
		return SubsituteListFragment.class.getSimpleName();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_subcitute_list;
	}

	@Override
	public int getTitleResId() {
		return 0;
	}

	@Override
	public String getScreenName() {
		return "drug_index";
	}
}
