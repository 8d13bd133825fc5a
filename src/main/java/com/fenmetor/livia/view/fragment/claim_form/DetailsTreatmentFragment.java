/*
 * Shows a single existing treatment as the TreatmentSelectionView of a TreatmentPresenter that is
 * keyed by treatment and insurance ids. Depending on whether the Treatment carries a drug or a
 * procedure, it shows either a drug section with a form spinner or a procedure field with live
 * search, alongside shared fee, date and quantity inputs. Text typed into the procedure field
 * reaches presenter.searchProcedures through a StringTextWatcher. The presenter answers through
 * hideProcedures, showProcedureList or showEmptyState, and a tapped result goes back to it as
 * onProcedureSelected. setSelectable and setExpanded let the presenter lock editing or hide the
 * content, and the save button calls saveTreatment.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DosageValues;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.claim_form.contract.TreatmentSelectionView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.presenter.model.Procedure;
import com.fenmetor.livia.presenter.model.Treatment;
import com.fenmetor.livia.utils.DateUtils2;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFormsSpinnerAdapter;
import com.fenmetor.livia.view.adapter.ProcedureSearchRecyclerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.ProgressLayout;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.StringTextWatcher;

import java.math.BigDecimal;
import java.util.List;

public class DetailsTreatmentFragment extends BaseFragment implements TreatmentSelectionView {

    /**
     * Argument keys read by readArguments and written by newInstance.
     */
    private static final String KEY_TREATMENT_ID = "KEY_TREATMENT_ID";
    private static final String KEY_INSURANCE_ID = "KEY_INSURANCE_ID";

    @BindView(R.id.v_treatment_details_root)
    View mViewRoot;
    @BindView(R.id.et_amount)
    InputLayout mILAmount;
    @BindView(R.id.itt_date_treatment)
    protected ImageTextTextView ittDateTreatment;

    @BindView(R.id.ll_treatment_procedure_details)
    protected View vProcedure;
    @BindView(R.id.v_procedures_search)
    View mVProceduresSearch;
    @BindView(R.id.il_procedure)
    InputLayout mInputLayoutProcedure;
    /**
     * This watcher is shared: setupProcedureSearch attaches it, showProcedure detaches and
     * reattaches it around text set by code, and onDestroyView clears it.
     */
    StringTextWatcher mProcedureInputTextWatcher;

    @BindView(R.id.cv_procedures)
    protected CardView mProcedureResultsCardView;
    @BindView(R.id.rv_procedures)
    RecyclerView mProcedureResultsRecyclerView;
    @BindView(R.id.ll_treatment_drug)
    View llDrug;
    @BindView(R.id.pl_search_procedure)
    protected ProgressLayout mProgressLayoutProcedureSearch;
    @BindView(R.id.tv_drug_name)
    TextView tvDrugName;

    @BindView(R.id.sp_drug_forms)
    AppCompatSpinner mDrugFormsSpinner;
    @BindView(R.id.sp_treatment_quantity)
    AppCompatSpinner mQuantitySpinner;
    @BindView(R.id.btn_save)
    View mViewSaveTreatment;

    /**
     * Given the ids and then this view in onViewCreated, and exposed to the base class through
     * getPresenter.
     */
    TreatmentPresenter mPresenter;

    private DrugDosageSpinnerAdapter dosageAdapter;
    private DrugFormsSpinnerAdapter drugFormsAdapter;
    private ProcedureSearchRecyclerAdapter procedureAdapter;
    /**
     * These ids are boxed so that null means not yet known. readArguments fills only null ids, so
     * ids that newInstance places on a reused instance take priority over its old arguments.
     */
    private Long treatmentId;
    private Long insuranceId;

    /**
     * Procedure mode hides the drug section, sets the fee hint, writes the procedure text and
     * shows the search area.
     */
    private void showProcedureTreatment(Treatment treatment) {
        llDrug.setVisibility(GONE);
        mILAmount.setHint(getString(R.string.procedures_fee));
        showProcedure(treatment.procedure());
        mVProceduresSearch.setVisibility(VISIBLE);
    }

    /**
     * Drug mode mirrors procedure mode: it hides the search area, sets the price hint, fills the
     * drug name and form, and shows the drug section.
     */
    private void showDrugTreatment(Treatment treatment) {
        mVProceduresSearch.setVisibility(GONE);
        mILAmount.setHint(getString(R.string.drug_price));
        showDrug(treatment.drug());
        llDrug.setVisibility(VISIBLE);
    }


    private void setupDrugForms() {
        initDrugFormsSpinner();
    }


    private void initDrugFormsSpinner() {
        drugFormsAdapter = new DrugFormsSpinnerAdapter(getContext(), DrugForm.getTypes());
        mDrugFormsSpinner.setAdapter(drugFormsAdapter);
        mDrugFormsSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // This can also fire after showDrug changes the selection by code, so the
                // presenter also receives the stored form of a loaded drug.
                mPresenter.setDrugForm(drugFormsAdapter.getItem(position));
            }
        });
    }

    private void setListeners() {
    }

    private void readArguments() {
        // Bundle.getLong returns 0 for a missing key, so an absent argument gives an id of 0
        // rather than null.
        if (treatmentId == null) {
            treatmentId = getArguments().getLong(KEY_TREATMENT_ID);
        }
        if (insuranceId == null) {
            insuranceId = getArguments().getLong(KEY_INSURANCE_ID);
        }
    }

    private void setupProcedureSearch() {
        // Each text change is forwarded to the presenter as a search query.
        mProcedureInputTextWatcher.setListener(text -> searchProcedures(text));
        mInputLayoutProcedure.setTextWatcher(mProcedureInputTextWatcher);
    }

    private void clearProcedureSearch() {
        // The watcher is detached from the input before its listener is dropped, so no later text
        // event reaches the presenter.
        mInputLayoutProcedure.removeTextWatcher();
        mProcedureInputTextWatcher.clearListener();
    }

    private void setupProcedureResults() {
        mProcedureResultsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling disabled, an enclosing scrolling parent handles the list's
        // scrolling.
        mProcedureResultsRecyclerView.setNestedScrollingEnabled(false);
        mProcedureResultsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mProcedureResultsRecyclerView.addItemDecoration(
                new DividerItemDecoration(
                        ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical)
                )
        );
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // relayout of the container.
        mProcedureResultsRecyclerView.setHasFixedSize(true);
        // The adapter reports the procedure, the clicked view and the query, but only the
        // procedure is passed on.
        procedureAdapter = new ProcedureSearchRecyclerAdapter((procedure, view, query) -> onProcedureSelected(procedure, view, query));
        mProcedureResultsRecyclerView.setAdapter(procedureAdapter);
    }

    private void setupDosageSpinner() {
        dosageAdapter = new DrugDosageSpinnerAdapter(getContext(), DosageValues.getDosageValues());
        mQuantitySpinner.setAdapter(dosageAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // The selected value is read on demand in getQuantity()
            }
        });
    }


    /**
     * Passes each query from the watcher to the presenter unchanged.
     */
    private void searchProcedures(String procedure) {
        mPresenter.searchProcedures(procedure);
    }

    private void onProcedureSelected(Procedure procedure, View view, String query) {
        mPresenter.onProcedureSelected(procedure);
    }

    /**
     * Returns the fragment already registered under this class's tag if one exists, overwriting
     * its id fields instead of its arguments. Otherwise it builds a new fragment whose Bundle
     * carries both ids. putLong unboxes the ids, so both must be non-null on that path, and the
     * cast assumes any tagged fragment is of this class.
     */
    public static BaseFragment newInstance(FragmentManager manager, Long treatmentId, Long insuranceId) {
        BaseFragment instance = (BaseFragment) manager.findFragmentByTag(DetailsTreatmentFragment.class.getSimpleName());
        if (instance == null) {
            instance = new DetailsTreatmentFragment();
            Bundle args = new Bundle(1);
            args.putLong(KEY_TREATMENT_ID, treatmentId);
            args.putLong(KEY_INSURANCE_ID, insuranceId);
            instance.setArguments(args);
        } else {
            ((DetailsTreatmentFragment) instance).treatmentId = treatmentId;
            ((DetailsTreatmentFragment) instance).insuranceId = insuranceId;
        }
        return instance;
    }

    @Override
    public int getTitleResId() {
        return R.string.treatment_details;
    }

    @Override
    public String getScreenName() {
        return "treatment";
    }


    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatment_details;
    }

    @Override
    public String getBackStackName() {
        return DetailsTreatmentFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs before any view exists.
        BaseApplication.getAppComponent().injectDetailsTreatmentFragment(this);
    }

    @Override
    public void onDestroyView() {
        // The search watcher is cleared before super.onDestroyView, while the bound views are
        // still reachable.
        clearProcedureSearch();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // readArguments runs first so setTreatmentIds receives the ids. setPresenter runs last,
        // after the procedure watcher is in place.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
        setupProcedureSearch();
        // The ids arrive before setView, so the presenter knows which treatment to load when the
        // view is attached.
        mPresenter.setTreatmentIds(treatmentId, insuranceId);
        mPresenter.setView(this);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Bind first, because every setup call that follows uses the bound widgets.
        ButterKnife.bind(this, view);
        setupProcedureResults();
        setListeners();
        setupDosageSpinner();
        setupDrugForms();
    }

    @Override
    public void showPayment(@NonNull String date, @Nullable String amount, float quantity) {
        ittDateTreatment.setLabelText(date);
        mILAmount.setText(amount);
        // indexOf needs an exact equals match; -1 or any position past the adapter end leaves the
        // quantity spinner unchanged.
        int idx = DosageValues.getDosageValues().indexOf(quantity);
        if (idx < dosageAdapter.getCount() && idx >= 0) {
            mQuantitySpinner.setSelection(idx);
        }
    }

    @Override
    public void showProcedureList(@NonNull List<Procedure> procedures, @NonNull String query) {
        // The query is set before the items, so rows rebound by setItems already see it; the
        // results are then shown and the progress layout hidden.
        procedureAdapter.setQuery(query);
        procedureAdapter.setItems(procedures);
        mProcedureResultsCardView.setVisibility(VISIBLE);
        mProgressLayoutProcedureSearch.setVisibility(GONE);
    }

    @Override
    public void showDrug(@Nullable Drug drug) {
        // A null drug leaves the drug views untouched.
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            // A null form, or one not in DrugForm.getTypes(), falls back to position 0.
            if(drug.drugForm() != null && DrugForm.getTypes().indexOf(drug.drugForm()) >= 0) {
                mDrugFormsSpinner.setSelection(DrugForm.getTypes().indexOf(drug.drugForm()));
            } else {
                mDrugFormsSpinner.setSelection(0);
            }
        }
    }

    @Override
    public float getQuantity() {
        // A position of -1 (nothing selected) or any position past the adapter end gives 0.
        final int spinnerPosition = mQuantitySpinner.getSelectedItemPosition();
        int quantityCount = dosageAdapter.getCount();
        if (spinnerPosition >= 0 && spinnerPosition < quantityCount) {
            return dosageAdapter.getItem(mQuantitySpinner.getSelectedItemPosition());
        } else {
            return 0;
        }
    }

    @Override
    public void showAmountError() {
        mILAmount.setError(getString(R.string.error_amount));
    }

    @Override
    public BigDecimal getAmount() {
        try {
            // For example "12.5" gives 12.5; empty or non-numeric text, or any other exception,
            // gives null.
            return BigDecimal.valueOf(Double.valueOf(mILAmount.getText().toString()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void showTreatment(@NonNull Treatment treatment) {
        // A null amount is shown as null text and a null quantity becomes 0, which selects a
        // spinner row only if 0 is a listed dosage value.
        showPayment(
                DateUtils2.formatDate(treatment.date()),
                treatment.amount() != null ? treatment.amount().toString() : null,
                treatment.quantity() != null ? treatment.quantity() : 0);
        // When both are present, the drug takes precedence; when neither is, both sections keep
        // their current visibility.
        if (treatment.drug() != null) {
            showDrugTreatment(treatment);
        } else if (treatment.procedure() != null) {
            showProcedureTreatment(treatment);
        }
    }

    @Override
    public void setSelectable(boolean selectable) {
        // When not selectable, the inputs are disabled and the save button is removed from the
        // layout entirely.
        mILAmount.setFocusEnabled(selectable);
        mInputLayoutProcedure.setFocusEnabled(selectable);
        mQuantitySpinner.setEnabled(selectable);
        mDrugFormsSpinner.setEnabled(selectable);
        mViewSaveTreatment.setVisibility(selectable ? VISIBLE : GONE);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // INVISIBLE keeps the root's layout space, unlike GONE.
        mViewRoot.setVisibility(expanded ? VISIBLE : INVISIBLE);
    }

    @Override
    public void showAmountHint(String message) {
        mILAmount.setAdditionalHint(message);
    }

    @Override
    public void hideProcedures() {
        // The results card is hidden and the progress layout shown while a new result set is
        // awaited.
        mProgressLayoutProcedureSearch.setVisibility(VISIBLE);
        mProcedureResultsCardView.setVisibility(GONE);
    }

    @Override
    public void showEmptyState() {
        // Hides both the results card and the progress layout, leaving nothing under the search
        // field.
        mProcedureResultsCardView.setVisibility(GONE);
        mProgressLayoutProcedureSearch.setVisibility(GONE);
    }

    @OnClick(R.id.btn_save)
    public void save() {
        mPresenter.saveTreatment();
    }

    @Override
    public void showProcedure(@NonNull Procedure procedure) {
        // The watcher is removed before setText so that text set by code does not start a new
        // search, then it is reattached for user typing.
        mInputLayoutProcedure.removeTextWatcher();
        mInputLayoutProcedure.setText(procedure.getFullText());
        mProcedureResultsCardView.setVisibility(GONE);
        mInputLayoutProcedure.setTextWatcher(mProcedureInputTextWatcher);
    }

}
