/*
 * Lets the user enter a new phone number. A locked spinner and field show the current code and
 * number, while a second spinner and field take the new ones. Choices in the new-code spinner go
 * to the injected presenter, and the done button in the action bar submits. The presenter fills
 * the spinners and fields through the CountryPickerView callbacks and sets the digit limit of the
 * new number. showCountryDialog replaces this screen with the confirmation screen, passing its two
 * strings as the number and country code. The button and text watchers added in onViewCreated are
 * removed again in onDestroyView.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.CountryPickerView;
import com.fenmetor.livia.presenter.PhoneNumberPresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

import java.util.List;

import javax.inject.Inject;

public class ChangePhoneFragment extends BaseFragment implements CountryPickerView {

    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mPhoneCodeSpinner;

    @BindView(R.id.sp_new_codes)
    protected AppCompatSpinner mNewPhoneCodeSpinner;

    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;

    @BindView(R.id.et_new_phone)
    protected EditText mNewPhoneEditText;

    @Inject
    PhoneNumberPresenter mPresenter;

    private FlagsAdapter phoneCodesAdapter;
    private FlagsAdapter newPhoneCodesAdapter;
    private TextView doneButton;
    protected GroupedPhoneTextWatcher mPhoneTextWatcher;
    protected GroupedPhoneTextWatcher mPhoneNewTextWatcher;

    private void setupSpinners() {
        // showFilteredCountries later fills this current-code adapter, and showCountries fills the
        // new-code one.
        phoneCodesAdapter = new FlagsAdapter(getContext(), null);
        mPhoneCodeSpinner.setAdapter(phoneCodesAdapter);

        newPhoneCodesAdapter = new FlagsAdapter(getContext(), null);
        mNewPhoneCodeSpinner.setAdapter(newPhoneCodesAdapter);
        // Only the new-code spinner reports choices; the current-code spinner is for display only.
        mNewPhoneCodeSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // The item at the chosen position is sent to the presenter as the new country.
                mPresenter.selectCountry(newPhoneCodesAdapter.getItem(pos));
            }
        });
    }

    /**
     * Adds the done button as an action button
     */
    private synchronized void addDoneButton() {
        // Inflated with no parent, so it is attached only when setActionButton places it.
        doneButton = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.button_done, null, false);
        // A tap goes to onDoneClicked, which asks the presenter to submit.
        doneButton.setOnClickListener(this::onDoneClicked);
        setActionButton(doneButton);
    }

    private void onDoneClicked(View view) {
        mPresenter.onSubmitClicked();
    }

    public static BaseFragment newInstance(FragmentManager manager) {
        final String tag = ChangePhoneFragment.class.getSimpleName();
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ChangePhoneFragment();
        }
        return fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_change_phone_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_phone;
    }

    @Override
    public String getBackStackName() {
        return ChangePhoneFragment.class.getSimpleName();
    }


    @Override
    protected void onViewInflated(View contentView) {
        super.onViewInflated(contentView);
        // Views must be bound before setupSpinners, which uses both spinners.
        ButterKnife.bind(this, contentView);
        setupSpinners();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Removes what onViewCreated added, before the base class tears down the view.
        removeActionButton(doneButton);
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        mNewPhoneEditText.removeTextChangedListener(mPhoneNewTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void showInvalidPhoneError() {
        // Puts the phone error on the new-number field; hideLoading clears it again.
        mNewPhoneEditText.setError(getString(R.string.error_phone_field));
    }

    @Override
    public void hideLoading() {
        mNewPhoneEditText.setError(null);
    }

    @Override
    public String getNewPhoneNumber() {
        // The typed text goes through stripPhoneFormatting before the presenter receives it.
        return PhoneFormatTextWatcher.stripPhoneFormatting(mNewPhoneEditText.getText().toString());
    }

    @Override
    public void showCountryDialog(String code, String token) {
        replaceFragment(ChangePhoneConfirmationFragment.newInstance(getFragmentManager(), code, token), true, false);
    }

    @Override
    public void showFilteredCountries(List<Country> countries) {
        phoneCodesAdapter.setItems(countries);
    }

    @Override
    public void showCountryError(int digits) {
        // The digit count from the presenter becomes the limit of the new-number watcher.
        mPhoneNewTextWatcher.setMaxDigits(digits);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The current-code spinner is disabled again on every resume, so the user cannot change
        // it.
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setWindowBackgroundColor(R.color.color_background);
        hideHomeButton();
        showActionBar();
        addDoneButton();

        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
        mNewPhoneEditText.addTextChangedListener(mPhoneNewTextWatcher);

        // The saved state is handed over together with the view, so the presenter can use it while
        // attaching.
        mPresenter.attachViewWithState(this, savedInstanceState);
    }

    @Override
    public void showCountries(List<Country> countries) {
        newPhoneCodesAdapter.setItems(countries);
    }

    @Override
    public void showSearchQuery(String query) {
        mPhoneEditText.setText(query);
        // Shows the current number and locks the field, since only the new number is meant to be
        // edited.
        mPhoneEditText.setEnabled(false);
    }

    @Override
    public void showCountryIndex(int index) {
        // The spinner is enabled only for the selection call and disabled right after, so it shows
        // the index but stays locked.
        mPhoneCodeSpinner.setEnabled(true);
        mPhoneCodeSpinner.setSelection(index);
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void selectCountry(int idx) {
        // When the index differs from the current one, the spinner's item-selected listener passes
        // that country to the presenter.
        mNewPhoneCodeSpinner.setSelection(idx);
    }

    @Override
    public String getScreenName() {
        return "settings";
    }
}
