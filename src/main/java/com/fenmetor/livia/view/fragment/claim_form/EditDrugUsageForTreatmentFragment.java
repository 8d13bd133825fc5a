/*
 * Lets the user edit one drug use within a treatment, covering drug form, quantity, date label and
 * price, as the PaymentDrugView for DrugTreatmentPresenter. A TreatmentHelperDTO taken from the
 * arguments is handed to the presenter before the view is attached. showDrug and showPayment fill
 * the screen, while getAmount and getQuantity let the values be read back after the save button
 * calls saveTreatment. A drug-form choice is pushed to the presenter as soon as the spinner
 * selects it, whereas the quantity is only read on request. showDetails leaves the screen by
 * popping the back stack to the TreatmentsByClaimFragment entry.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.PaymentDrugView;
import com.fenmetor.livia.constants.DosageValues;
import com.fenmetor.livia.constants.DrugForm;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.DrugTreatmentPresenter;
import com.fenmetor.livia.presenter.model.Drug;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.adapter.DrugFormsSpinnerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;

import java.math.BigDecimal;

import javax.inject.Inject;

public class EditDrugUsageForTreatmentFragment extends BaseFragment implements PaymentDrugView {

    @BindView(R.id.tv_drug_name) TextView tvDrugName;

    @BindView(R.id.sp_drug_forms)
    AppCompatSpinner mDrugFormsSpinner;

    @BindView(R.id.itt_date_treatment)
    protected ImageTextTextView ittDateTreatment;

    @BindView(R.id.sp_treatment_quantity)
    AppCompatSpinner mQuantitySpinner;

    @BindView(R.id.et_amount)
    InputLayout mILAmount;


    @Inject
    DrugTreatmentPresenter mPresenter;

    /**
     * Read from the arguments once and then kept, so it survives the view being recreated.
     */
    private TreatmentHelperDTO  treatmentHelper;

    /**
     * Kept as fields because the listener and getters map spinner positions back to items through
     * them.
     */
    private DrugFormsSpinnerAdapter drugFormsAdapter;
    private DrugDosageSpinnerAdapter dosageAdapter;

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_drug_usage_for_treatment;
    }

    @Override
    public int getTitleResId() {
        return R.string.edit_drug_usage;
    }

    @Override
    public String getScreenName() {
        return "order";
    }

    @Override
    public String getBackStackName() {
        return EditDrugUsageForTreatmentFragment.class.getSimpleName();
    }

    ///region ::::::::::::::::::::::::::::: INITS ::::::::::::::::::::::::::::::::::::

    private void loadArguments() {
        // Only read when still null, so a helper already held is not replaced; the arguments are
        // expected to hold KEY_TREATMENT_HELPER_DTO.
        if (treatmentHelper == null) {
            treatmentHelper = getArguments().getParcelable("KEY_TREATMENT_HELPER_DTO");
        }
        if (getArguments() != null && getArguments().containsKey("KEY_IS_ONLINE")) {
            getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    ///endregion

    ///region ::::::::::::::::::::::::::::: UI ::::::::::::::::::::::::::::::::::::::::::

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Views must be bound before the spinners are set up, and the dosage adapter must exist
        // before showPayment or getQuantity use it.
        ButterKnife.bind(this,view);
        setupSpinners();
        setupOptionalViews();
        mILAmount.setHint(getString(R.string.drug_price));
    }

    private void setupOptionalViews() {

    }

    private void setupSpinners() {
        setupDosageSpinner();
        setupDrugFormsSpinner();
    }

    private void setupDrugFormsSpinner() {
        drugFormsAdapter = new DrugFormsSpinnerAdapter(getContext(), DrugForm.getTypes());
        mDrugFormsSpinner.setAdapter(drugFormsAdapter);
        // Android also calls this for the spinner's initial item and after setSelection in
        // showDrug, so the presenter's form follows what the spinner shows.
        mDrugFormsSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mPresenter.setDrugForm(drugFormsAdapter.getItem(position));
            }
        });
    }

    private void setupDosageSpinner() {
        dosageAdapter = new DrugDosageSpinnerAdapter(getContext(), DosageValues.getDosageValues());
        mQuantitySpinner.setAdapter(dosageAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @OnClick(R.id.btn_create_claim_treatment)
    public void save() {
        mPresenter.saveTreatment();
    }

    @Override
    public void showPayment(String date, String sum, float quantity) {
        ittDateTreatment.setLabelText(date);
        mILAmount.setText(sum);

        // indexOf returns -1 for a quantity not in the list, and the check below then leaves the
        // current selection unchanged; a quantity found at position 3 selects row 3.
        int index = DosageValues.getDosageValues().indexOf(quantity);
        if (index < dosageAdapter.getCount() && index >= 0) {
            mQuantitySpinner.setSelection(index);
        }

    }

    @Override
    public void showDetails() {
        popBackStackTo(TreatmentsByClaimFragment.class.getSimpleName(), true);
    }

    @Override
    public BigDecimal getAmount() {
        // Text such as "12.50" parses to 12.5 and becomes BigDecimal 12.5; empty or non-numeric
        // text throws, and null is returned instead.
        try {
            return BigDecimal.valueOf(Double.valueOf(mILAmount.getText().toString()));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public float getQuantity() {
        float drugDosage = 00f;
        // With nothing selected the position is -1, the check fails and the quantity stays 0.
        int index = mQuantitySpinner.getSelectedItemPosition();
        if (index >= 0 && index < dosageAdapter.getCount()) {
            drugDosage = dosageAdapter.getItem(mQuantitySpinner.getSelectedItemPosition());
        }
        return drugDosage;
    }

    @Override
    public void showAmountError() {
        mILAmount.setError(getString(R.string.error_amount));
    }

    ///endregion

    ///region ::::::::::::::::::::::::::::::: PAYMENT ::::::::::::::::::::::::::::::::::::::::::::::::::::

    @Override
    public void showAmountHint(String message) {
        mILAmount.setAdditionalHint(message);
    }

    @Override
    public void showDrug(Drug drug) {
        // A null drug leaves every view as it was.
        if (drug != null) {
            tvDrugName.setText(drug.brandName());
            // A form missing from DrugForm.getTypes(), or none at all, falls back to the first
            // spinner row.
            if (drug.drugForm() != null && DrugForm.getTypes().indexOf(drug.drugForm()) >= 0) {
                mDrugFormsSpinner.setSelection(DrugForm.getTypes().indexOf(drug.drugForm()));
            } else {
                mDrugFormsSpinner.setSelection(0);
            }
        }
    }

    ///endregion

    ///region ::::::::::::::::::::::::::: LIFECYCLE ::::::::::::::::::::::::::::::::::::

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first so treatmentHelper is set when passed to the presenter below.
        loadArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        showHomeButton();
        showActionBar();
        // The presenter receives the helper before setView attaches this view.
        mPresenter.setTreatmentHelper(treatmentHelper);
        mPresenter.setView(this);
    }


    ///endregion


}
