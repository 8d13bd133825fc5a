/*
 * Shows one drug from the drug index. The fragment is created with a drug id and gets its
 * presenter injected in onCreate. After the view is built it attaches to the presenter and asks it
 * to load that id. The presenter answers through showDrugInfo, which fills the texts, builds fresh
 * adapters for the substitute, sponsor and banner lists, and keeps the drug for the click
 * handlers. Tapping a substitute or sponsor opens another instance of this screen for that offer's
 * id.
 */
package com.fenmetor.livia.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.DrugView;
import com.fenmetor.livia.presenter.MedicineDetailPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.BannerList;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.DrugOffer;
import com.fenmetor.livia.presenter.model.DrugOfferDto;
import com.fenmetor.livia.view.adapter.AddAdapter;
import com.fenmetor.livia.view.adapter.SubsituteDrugAddAdapter;
import com.fenmetor.livia.view.adapter.SusituteDrugListAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

/**
 * Drug index detail for one drug id: name, maker, ingredients, uses, price, the clinical texts and
 * the substitute and sponsored offers. "View all" lists every substitute, "more detail" opens the
 * extra info and the insert link opens the pamphlet.
 */
public class MedicineDetailFragment extends BaseFragment implements DrugView {

    /**
     * These fields are filled by ButterKnife.bind in onViewInflated and must not be read before
     * it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_toolbar_holder)
    RelativeLayout rlToolbarHolder;
    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.active_ingredients)
    TextView activeIngredients;
    @BindView(R.id.cv_medicines)
    CardView cvMedi;
    @BindView(R.id.tv_active_ingredients_value)
    TextView tvActiveIngredientsValue;
    @BindView(R.id.tv_primary_uses)
    TextView tvPrimaryUses;
    @BindView(R.id.tv_tv_primary_uses_value)
    TextView tvTvPrimaryUsesValue;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tablets_count)
    TextView tvTabletsCount;
    @BindView(R.id.tv_title_substitues)
    TextView tvTitleSubstitues;
    @BindView(R.id.tv_view_all)
    TextView tvViewAll;
    @BindView(R.id.tv_pharmacological_category)
    TextView tvPharmacologicalCategory;
    @BindView(R.id.tv_pharmacological_category_value)
    TextView tvPharmacologicalCategoryValue;
    @BindView(R.id.tv_side_effects)
    TextView tvSideEffects;
    @BindView(R.id.tv_side_effect_value)
    TextView tvSideEffectValue;
    @BindView(R.id.tv_dosage)
    TextView tvDosage;
    @BindView(R.id.tv_dosage_value)
    TextView tvDosageValue;
    @BindView(R.id.tv_mode_of_action)
    TextView tvModeOfAction;
    @BindView(R.id.tv_mode_of_action_value)
    TextView tvModeOfActionValue;
    @BindView(R.id.tv_contrainduction)
    TextView tvContrainduction;
    @BindView(R.id.tv_contrainduction_value)
    TextView tvContrainductionValue;
    @BindView(R.id.tv_pregnancy_category)
    TextView tvPregnancyCategory;
    @BindView(R.id.tv_pregnancy_category_value)
    TextView tvPregnancyCategoryValue;
    @BindView(R.id.tv_special_information)
    TextView tvSpecialInformation;
    @BindView(R.id.tv_special_information_value)
    TextView tvSpecialInformationValue;
    @BindView(R.id.rv_susitute_add)
    RecyclerView rvSusituteAdd;
    @BindView(R.id.rv_susitute_drug)
    RecyclerView rvSusituteDrug;
    @BindView(R.id.rv_susitute_add_medicine)
    RecyclerView rvSusituteAddMedicine;
    @BindView(R.id.tv_price_value)
    TextView tvPriceValue;
    @BindView(R.id.tv_more_detail)
    TextView tvMoreDetail;
    @BindView(R.id.tv_drug_ins)
    TextView tvDrugIns;
    @BindView(R.id.cl_sub)
    ConstraintLayout clSub;

    /**
     * Assigned by injectMedicineDetailFragment in onCreate.
     */
    @Inject
    MedicineDetailPresenter mPresenter;

    /**
     * Read by onViewCreated. It is set by newInstance on the live instance or, after recreation,
     * restored from the arguments in onCreate.
     */
    private Long drugId;
    /**
     * Null until showDrugInfo runs; onViewClicked checks it before every action except back.
     */
    private Drug drug;

    /**
     * A new fragment on every call, so the detail left on the back stack keeps its own drug.
     */
    public static BaseFragment newInstance(FragmentManager fm, Long drugId) {
        BaseFragment fragment = new MedicineDetailFragment();
        Bundle args = new Bundle(1);
        // Stored in the arguments so the id survives recreation of the fragment, when the directly
        // set field below is lost.
        args.putSerializable("KEY_DRUG_ID", drugId);
        fragment.setArguments(args);
        ((MedicineDetailFragment) fragment).drugId = drugId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs first so mPresenter is set before onViewCreated uses it.
        BaseApplication.getAppComponent().injectMedicineDetailFragment(this);
        // The field is non-null only on the instance built by newInstance. Otherwise the arguments
        // supply the id, and a missing one reaches loadDrug as null.
        if (drugId == null) {
            drugId = (Long) getArguments().getSerializable("KEY_DRUG_ID");
        }
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binds both the @BindView fields and the @OnClick handler to this view.
        ButterKnife.bind(this, view);
        // Each list needs its own layout manager; a RecyclerView without one lays out no rows.
        rvSusituteDrug.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSusituteAdd.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSusituteAddMedicine.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadDrug so the result has somewhere to go.
        mPresenter.setView(this);
        mPresenter.loadDrug(drugId);
    }

    /**
     * Clinical texts are shown as received; null leaves a field empty.
     */
    @Override
    public void showDrugInfo(Drug drug) {
        this.drug = drug;
        // The model's name() holds brand_name and brandName() the generic "name" (DrugDTO.MAP).
        tvTitle.setText(drug.name());
        tvDrugName.setText(drug.name());
        tvCompanyName.setText(drug.manufacturerCompany());
        tvActiveIngredientsValue.setText(drug.brandName());
        tvTvPrimaryUsesValue.setText(drug.primaryUses());
        // For example a price of 120 gives "120 " plus the kes_tab text and the unit or pack text.
        String unit = TextUtils.isEmpty(drug.quantityMeasuring()) ? getString(R.string.pack) : drug.quantityMeasuring();
        tvPriceValue.setText(drug.price() + " " + getString(R.string.kes_tab) + unit);
        // tvTabletsCount is only ever made visible here, never hidden, so with an empty pack size
        // it keeps its layout visibility.
        if (!TextUtils.isEmpty(drug.packSize())) {
            tvTabletsCount.setText(drug.packSize());
            tvTabletsCount.setVisibility(View.VISIBLE);
        }
        tvPharmacologicalCategoryValue.setText(drug.pharmCategory());
        tvSideEffectValue.setText(drug.sideEffects());
        tvDosageValue.setText(drug.dosage());
        tvModeOfActionValue.setText(drug.description());
        tvContrainductionValue.setText(drug.contraindications());
        tvPregnancyCategoryValue.setText(drug.pregnancyCategory());
        tvSpecialInformationValue.setText(drug.specialInformation());
        // The insert link appears only when there is a pamphlet address to open.
        tvDrugIns.setVisibility(TextUtils.isEmpty(drug.pamphletImage()) ? View.GONE : View.VISIBLE);

        // Joins the subscitute_for text and the drug name with one space between them.
        tvTitleSubstitues.setText(String.format("%s %s", getString(R.string.subscitute_for), drug.name()));
        // Each call installs new adapters, so a repeated showDrugInfo replaces the rows instead of
        // appending to them.
        SusituteDrugListAdapter substituteAdapter = new SusituteDrugListAdapter(this::onSubstituteClicked);
        rvSusituteDrug.setAdapter(substituteAdapter);
        // Null and empty lists alike hide the whole clSub block, including its view-all link.
        boolean hasSubstitutes = drug.substitutes() != null && !drug.substitutes().isEmpty();
        if (hasSubstitutes) {
            substituteAdapter.addItems(drug.substitutes());
        }
        clSub.setVisibility(hasSubstitutes ? View.VISIBLE : View.GONE);

        SubsituteDrugAddAdapter sponsorAdapter = new SubsituteDrugAddAdapter(this::onSponsorClicked);
        rvSusituteAdd.setAdapter(sponsorAdapter);
        // A null sponsor or banner list leaves its adapter empty; the list view itself is not
        // hidden.
        if (drug.sponsorList() != null) {
            sponsorAdapter.addItems(drug.sponsorList());
        }

        AddAdapter bannerAdapter = new AddAdapter(this::onBannerClicked);
        rvSusituteAddMedicine.setAdapter(bannerAdapter);
        if (drug.bannerList() != null) {
            bannerAdapter.addItems(drug.bannerList());
        }
    }

    /**
     * Counts the tap on the server; 3 is this screen's banner_screen (the payouts' banner is 2).
     */
    private void onBannerClicked(BannerList banner, View view, String tag) {
        mPresenter.updateBannerCount(3, banner.getId());
    }

    private void onSubstituteClicked(DrugOfferDto offer, View view, String tag) {
        // Pushes a fresh detail for the tapped substitute; this one stays on the back stack with
        // its own drug.
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), Long.valueOf(offer.getId())), true, false);
    }

    private void onSponsorClicked(DrugOffer offer, View view, String tag) {
        // Sponsored offers open the same detail screen, keyed by the offer's id.
        replaceFragment(MedicineDetailFragment.newInstance(getFragmentManager(), Long.valueOf(offer.getId())), true, false);
    }

    /**
     * The substitute, detail and insert links do nothing until the drug has loaded.
     */
    @OnClick({R.id.iv_back, R.id.tv_view_all, R.id.tv_more_detail, R.id.tv_drug_ins})
    public void onViewClicked(View view) {
        // The ids handled here must match the four listed in @OnClick.
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().onBackPressed();
                break;
            case R.id.tv_view_all:
                if (drug != null && drug.substitutes() != null) {
                    // Passes the whole substitute list together with the drug's name, maker and
                    // the drug itself.
                    replaceFragment(SubsituteListFragment.newInstance(getFragmentManager(), drug.substitutes(), drug.name(), drug.manufacturerCompany(), drug), true, false);
                }
                break;
            case R.id.tv_more_detail:
                if (drug != null) {
                    replaceFragment(DrugsExtraInfo.newInstance(getFragmentManager(), drug), true, false);
                }
                break;
            case R.id.tv_drug_ins:
                if (drug != null && !TextUtils.isEmpty(drug.pamphletImage())) {
                    // The address goes to whichever app handles ACTION_VIEW; startActivity throws
                    // ActivityNotFoundException if no app does.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(drug.pamphletImage())));
                }
                break;
        }
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public String getBackStackName() {
        return MedicineDetailFragment.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medicine_detail;
    }

    @Override
    public int getTitleResId() {
        // No title resource is given; showDrugInfo sets tvTitle from the drug's name instead.
        return 0;
    }

    @Override
    public String getScreenName() {
        // The same name is used for every drug, so screens are not told apart by drug.
        return "drug_index";
    }
}
