/*
 * Android screen for entering a treatment's fee, date and quantity. It acts as the
 * ClaimPaymentView for a TreatmentHelperPresenter, which onCreate builds directly after injecting
 * dependencies. onViewInflated binds the widgets and fills the quantity spinner. onViewCreated
 * reads the TreatmentHelperDTO argument and hands it to the presenter before attaching itself as
 * the view. The presenter pushes values in through showPayment, showAmountHint and
 * showAmountError, and reads the form back through getAmount and getQuantity. The create button
 * only calls submit, and showDetails hands navigation back to the TreatmentsByClaimFragment
 * back-stack entry.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.DosageValues;
import com.fenmetor.livia.model.dto.TreatmentHelperDTO;
import com.fenmetor.livia.claim_form.contract.ClaimPaymentView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.TreatmentHelperPresenter;
import com.fenmetor.livia.view.adapter.DrugDosageSpinnerAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.ImageTextTextView;
import com.fenmetor.livia.view.widgets.InputLayout;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;

import java.math.BigDecimal;

public class CreateTreatmentDetailsFragment extends BaseFragment implements ClaimPaymentView {

    /**
     * Bundle key under which the TreatmentHelperDTO parcelable is expected in this fragment's
     * arguments.
     */
    private static final String KEY_TREATMENT_HELPER_DTO = "KEY_TREATMENT_HELPER_DTO";

    @BindView(R.id.et_amount)
    InputLayout mILAmount;
    @BindView(R.id.itt_date_treatment)
    protected ImageTextTextView ittDateTreatment;

    @BindView(R.id.sp_treatment_quantity)
    AppCompatSpinner mQuantitySpinner;

    /**
     * Not injected; onCreate constructs a new one, so presenter state lives only as long as this
     * fragment instance.
     */
    TreatmentHelperPresenter mPresenter;

    private DrugDosageSpinnerAdapter dosageAdapter;
    /**
     * Stays null until readArguments runs, and may stay null if the arguments lack the key,
     * because getParcelable returns null for an absent key.
     */
    private TreatmentHelperDTO treatmentHelper;

    private void setListeners() {
    }

    /**
     * Reads only while the field is still null, so a DTO already held is never replaced by the
     * bundle. The fragment must have been given arguments, since getArguments() is dereferenced
     * directly.
     */
    private void readArguments() {
        if (treatmentHelper == null) {
            treatmentHelper = getArguments().getParcelable(KEY_TREATMENT_HELPER_DTO);
        }
    }

    private void initQuantitySpinner() {
        // Spinner positions follow the order of DosageValues.getDosageValues(), which showPayment
        // relies on when it turns a quantity back into a position with indexOf.
        dosageAdapter = new DrugDosageSpinnerAdapter(getContext(), DosageValues.getDosageValues());
        mQuantitySpinner.setAdapter(dosageAdapter);
        mQuantitySpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selectedItemView, int position, long id) {
                // The selected value is read on demand in getQuantity()
            }
        });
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
        return R.layout.fragment_create_tretment_details;
    }

    @Override
    public String getBackStackName() {
        return CreateTreatmentDetailsFragment.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // Created after injection, so each onCreate starts with a fresh presenter that has no DTO
        // or view until onViewCreated supplies them.
        mPresenter = new TreatmentHelperPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom toolbar title is set only when the DTO, its procedure and a non-empty
        // description are all present; otherwise the title is left as it was.
        if (treatmentHelper != null && treatmentHelper.getProcedure() != null && !TextUtils.isEmpty(treatmentHelper.getProcedure().description())) {
            setToolbarBottomTitle(treatmentHelper.getProcedure().description(), Gravity.START, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before mPresenter.setTreatmentHelper so the presenter receives the
        // DTO. setPresenter comes only after setTreatmentHelper.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        // May pass null when the arguments carried no DTO, and the presenter receives it before
        // setView.
        mPresenter.setTreatmentHelper(treatmentHelper);
        mPresenter.setView(this);
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Fills the @BindView fields and wires the create button through the generated binding, so
        // everything below can use mILAmount and mQuantitySpinner.
        ButterKnife.bind(this, view);
        setListeners();
        initQuantitySpinner();
        mILAmount.setHint(getString(R.string.procedures_fee));
    }

    @Override
    public void showPayment(@NonNull String date, @Nullable String amount, float quantity) {
        ittDateTreatment.setLabelText(date);
        mILAmount.setText(amount);
        // indexOf compares with equals, so the quantity must match a listed value exactly; an
        // unlisted value gives -1 and the spinner keeps its current selection.
        int idx = DosageValues.getDosageValues().indexOf(quantity);
        if (idx < dosageAdapter.getCount() && idx >= 0) {
            mQuantitySpinner.setSelection(idx);
        }
    }

    @Override
    public void showAmountHint(@NonNull String message) {
        mILAmount.setAdditionalHint(message);
    }

    @Override
    public float getQuantity() {
        // getSelectedItemPosition returns -1 when nothing is selected; that case and any position
        // past the adapter end both produce 0.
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
            // The text is parsed as a double and then converted with BigDecimal.valueOf, so "12.5"
            // becomes 12.5. Empty or non-numeric text throws, and any exception is turned into
            // null for the presenter.
            return BigDecimal.valueOf(Double.valueOf(mILAmount.getText().toString()));
        } catch (Exception e) {
            return null;
        }
    }

    @OnClick(R.id.btn_create_treatment)
    public void create() {
        // No validation happens here; the presenter decides what to do with the current amount and
        // quantity.
        mPresenter.submit();
    }

    @Override
    public void showDetails() {
        // Passes the TreatmentsByClaimFragment back-stack name with the flag true to
        // popBackStackTo.
        popBackStackTo(TreatmentsByClaimFragment.class.getSimpleName(), true);
    }
}
