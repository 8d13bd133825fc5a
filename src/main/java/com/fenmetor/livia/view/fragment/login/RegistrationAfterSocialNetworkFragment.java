/*
 * Registration step after a social network sign-in, where the user enters a phone number twice,
 * each with a country-code spinner, and must tick the age and terms boxes before Next is enabled.
 * onCreate injects, then creates the SocialRegistrationPresenter and both phone watchers.
 * onViewInflated binds the views and wires up the spinners, checkboxes and watchers. onViewCreated
 * reads the profile and country from the arguments, hands them to the presenter and attaches the
 * view with any saved state. The presenter then drives the view through callbacks such as
 * showCountries and showPhoneLength.
 */
package com.fenmetor.livia.view.fragment.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.ImageKey;
import com.fenmetor.livia.model.dto.SocialNetworksProfileDTO;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.login.SocialRegistrationPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.widgets.TermsCheckBox;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;
import com.fenmetor.livia.mvp.view.phone.PhoneRegistrationView;

import java.util.List;

public class RegistrationAfterSocialNetworkFragment extends BaseProfileFragment implements
        PhoneRegistrationView {

    SocialRegistrationPresenter mPresenter;

    private SocialNetworksProfileDTO socialNetworkProfile;

    @BindView(R.id.sp_codes) AppCompatSpinner mCodesSpinner;
    @BindView(R.id.et_phone) EditText mPhoneEditText;

    @BindView(R.id.sp_codes_confirm) AppCompatSpinner mCodesSpinnerConfirm;
    @BindView(R.id.et_phone_confirm) EditText mPhoneEditTextConfirm;

    @BindView(R.id.chb_age) AppCompatCheckBox mAgeCheckBox;
    @BindView(R.id.chb_terms) TermsCheckBox mTermsCheckBox;

    @BindView(R.id.btn_next) Button mNextButton;

    /**
     * These are created in onCreate, attached to the phone fields in onViewInflated and removed in
     * onDestroyView; showPhoneLength gives both the same digit limit.
     */
    GroupedPhoneTextWatcher mPhoneTextWatcher;
    GroupedPhoneTextWatcher mPhoneTextWatcherConfirm;

    private FlagsAdapter codesAdapter;
    private FlagsAdapter codesConfirmAdapter;

    /**
     * This is read from the arguments together with the profile and passed to the presenter
     * alongside it in onViewCreated.
     */
    private Country country;

    @Override protected void onViewInflated(View view) {
        super.onViewInflated(view);
        ButterKnife.bind(this, view);
        setupSpinners();
        setupCheckListeners();
        updateNextButton();
        // The watchers come from onCreate, so this relies on onCreate having run before the view
        // is inflated.
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
        mPhoneEditTextConfirm.addTextChangedListener(mPhoneTextWatcherConfirm);
    }

    @Override public void onDestroyView() {
        // The watcher objects are kept when the view is recreated, so they are removed here and
        // added again on the next inflate.
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        mPhoneEditTextConfirm.removeTextChangedListener(mPhoneTextWatcherConfirm);
        super.onDestroyView();
    }

    @Override protected AbstractRegistrationPresenter getPresenter() {
        return mPresenter;
    }

    @Override public String getBackStackName() {
        return RegistrationAfterSocialNetworkFragment.class.getSimpleName();
    }

    @Override public int getLayoutId() {
        return R.layout.fragment_create_profile_with_phone;
    }

    // Both spinners share the selected country and stay in sync.
    private void setupSpinners() {
        codesAdapter = new FlagsAdapter(getContext(), null);
        mCodesSpinner.setAdapter(codesAdapter);
        mCodesSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country country = codesAdapter.getItem(position);
                // This mirrors the position into the confirm spinner. Both adapters get the same
                // list in showCountries, so equal positions mean equal countries: picking index 2
                // here moves the confirm spinner to 2 and sends country 2 to the presenter.
                mCodesSpinnerConfirm.setSelection(position);
                mPresenter.selectCountry(country);
            }
        });
        codesConfirmAdapter = new FlagsAdapter(getContext(), null);
        mCodesSpinnerConfirm.setAdapter(codesConfirmAdapter);
        mCodesSpinnerConfirm.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Country country = codesConfirmAdapter.getItem(position);
                mCodesSpinner.setSelection(position);
                mPresenter.selectCountry(country);
            }
        });
    }

    private void readArguments() {
        // Each value is read from the bundle only while it is still null, so a value the fragment
        // already holds is kept.
        if(socialNetworkProfile == null) socialNetworkProfile = getArguments()
                .getParcelable("KEY_SOCIAL_NETWORK_PROFILE");
        if(country == null) country = (Country)getArguments().getSerializable("KEY_COUNTRY");
    }

    @Override public void showCountries(List<Country> countries) {
        codesAdapter.setItems(countries);
        codesConfirmAdapter.setItems(countries);
        // The first country becomes the default. For a list [A, B], both adapters get [A, B], the
        // confirm spinner moves to 0 and the presenter receives A.
        Country country = codesAdapter.getItem(0);
        mCodesSpinnerConfirm.setSelection(0);
        mPresenter.selectCountry(country);
    }

    @Override public void showCountryIndex(int index) {
        mCodesSpinner.setSelection(index);
        mCodesSpinnerConfirm.setSelection(index);
    }

    @Override public void showPhoneValidation(String phoneNumber) {
        mPhoneEditText.setText(phoneNumber);
        mPhoneEditTextConfirm.setText(phoneNumber);
    }

    @Override public void showPhonesDifferError() {
        mPhoneEditTextConfirm.setError(getString(R.string.error_different_phones));
    }

    @Override public void showRegistrationFailed() {
        mPhoneEditTextConfirm.setError(getString(R.string.error_phone_field));
    }

    @Override public void showPhoneHint(String hint) {
        mTermsCheckBox.setData(hint);
    }

    @Override public void hideKeyboard() {
        mPhoneEditText.setError(getString(R.string.error_phone_field));
    }

    @OnClick(R.id.btn_next) public void next() {
        // This reads the main spinner's current position instead of relying on the last selection
        // event, so the presenter has the visible country before onNextClick runs.
        Country country = codesAdapter.getItem(mCodesSpinner.getSelectedItemPosition());
        mPresenter.selectCountry(country);
        mPresenter.onNextClick();
    }

    @Override public String getPhoneNumber() {
        // The text goes through stripPhoneFormatting before it reaches the presenter, so
        // formatting added while typing is not part of the value.
        return PhoneFormatTextWatcher.stripPhoneFormatting(mPhoneEditText.getText().toString());
    }

    @Override public String getCountryCode() {
        return PhoneFormatTextWatcher.stripPhoneFormatting(mPhoneEditTextConfirm.getText().toString());
    }

    @Override public void showPhoneLength(int length) {
        // Both fields share one limit: a length of 9 caps each watcher at 9 digits.
        mPhoneTextWatcher.setMaxDigits(length);
        mPhoneTextWatcherConfirm.setMaxDigits(length);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
        // The presenter is built here after injection; it is the one getPresenter returns and the
        // one onViewCreated configures.
        mPresenter = new SocialRegistrationPresenter();
        mPhoneTextWatcher = new GroupedPhoneTextWatcher();
        mPhoneTextWatcherConfirm = new GroupedPhoneTextWatcher();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated and before the profile and country go to
        // the presenter, which then attaches this view together with any saved state.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setSocialProfile(socialNetworkProfile, country);
        mPresenter.attachViewWithState(this, savedInstanceState);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the request code and grant results are passed on, to the presenter's location
        // permission handling.
        mPresenter.onLocationPermissionResult(requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * This screen ignores the document, expiry and edit-button callbacks of the view interface:
     * these bodies are empty, and the expiry getters return null.
     */
    @Override public void hideEditButton() {
    }

    @Override public void showTaxComplianceExpiryError(int errorType) {
    }

    @Override public String getBusinessPermitExpiry() {
        return null;
    }

    @Override public String getPracticeCertificateExpiry() {
        return null;
    }

    @Override public String getLicenseExpiry() {
        return null;
    }

    @Override public String getTaxComplianceExpiry() {
        return null;
    }

    @Override public void showPracticeCertificateExpiry(String practiceCertificateExpiry) {
    }

    @Override public void showMissingUploadError(int documentCode) {
    }

    @Override public void showBusinessPermitExpiryError(int errorType) {
    }

    @Override public int getTitleResId() {
        return R.string.fragment_create_profile_title;
    }

    @Override public void showTaxComplianceExpiry(String taxComplianceExpiry) {
    }

    private void updateNextButton() {
        // Next is enabled only when both boxes are ticked. Age ticked with terms unticked gives
        // false, and both ticked gives true. This runs once after binding and again on every
        // change of either box.
        mNextButton.setEnabled(mAgeCheckBox.isChecked() && mTermsCheckBox.isChecked());
    }

    private void setupCheckListeners() {
        mAgeCheckBox.setOnCheckedChangeListener(this::onAgeChanged);
        mTermsCheckBox.setOnCheckedChangeListener(this::onTermsChanged);
    }

    private void onAgeChanged(CompoundButton buttonView, boolean isChecked) {
        updateNextButton();
    }

    private void onTermsChanged(CompoundButton buttonView, boolean isChecked) {
        updateNextButton();
    }

    @Override public void showImage(ImageKey key, String url) {
    }
}
