/*
 * Profile screen that shows a fixed phone number and the expiry dates of four documents: tax
 * compliance, practice certificate, licence and business permit. It is the ProfileSettingsView for
 * an injected ProfileEditPresenter, which attaches in onViewCreated and pushes data in through the
 * show methods. Each expiry string is parsed as year-month-day into a calendar held by the base
 * class, then displayed by the matching update method. An empty string instead marks that
 * document's row with a dot and a red border. On submit, the presenter reads the displayed values
 * back through the getters, and the phone-code spinner stays disabled except while the presenter
 * sets its position.
 */
package com.fenmetor.livia.view.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.ProfileSettingsView;
import com.fenmetor.livia.presenter.ProfileEditPresenter;
import com.fenmetor.livia.presenter.abstracts.AbstractRegistrationPresenter;
import com.fenmetor.livia.presenter.model.Country;
import com.fenmetor.livia.view.adapter.FlagsAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseProfileFragment;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.ItemSelectedListenerAdapter;
import com.fenmetor.livia.view.widgets.helpers.PhoneFormatTextWatcher;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class PersonalInfoFragment extends BaseProfileFragment implements ProfileSettingsView {
    @BindView(R.id.sp_codes)
    protected AppCompatSpinner mPhoneCodeSpinner;
    @BindView(R.id.et_phone)
    protected EditText mPhoneEditText;

    /**
     * Injected in onCreate through the app component, before onViewCreated attaches this view to
     * it.
     */
    @Inject
    ProfileEditPresenter mPresenter;

    @BindView(R.id.rl_root)
    View mRootView;


    /**
     * Created with no items in setupPhoneCodeSpinner and filled later by showCountries; spinner
     * positions index into it.
     */
    protected FlagsAdapter flagsAdapter;
    protected GroupedPhoneTextWatcher mPhoneTextWatcher;

    public PersonalInfoFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    public int getTitleResId() {
        return -1;
    }

    @Override
    public String getBackStackName() {
        return PersonalInfoFragment.class.getSimpleName();
    }

    @Override
    protected AbstractRegistrationPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        // Clears any error left on the phone field, so a new submit starts without a stale
        // message.
        super.showLoading();
        mPhoneEditText.setError(null);
    }

    @Override
    public void showTaxComplianceExpiry(String taxComplianceExpiry) {

        if (!TextUtils.isEmpty(taxComplianceExpiry)) {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over; for
            // example, day 32 of a 31-day month becomes the first of the next month. A string that
            // fails to parse is only logged, and the calendar and display stay unchanged.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(taxComplianceExpiry);
                taxCalendar.setTime(date);
                updateTaxComplianceDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            mIvDotTax.setVisibility(View.VISIBLE);
            llTax.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
        }

    }

    @Override
    public void showTaxComplianceExpiryError(int errorType) {

        // A code of 0 means no expiry date was chosen. Any other value shows the not_past message.
        // Either way the date field gets the error and the focus, so the user lands on it.
        if (errorType == 0) {
            tvExpireDateTaxComplianceValue.setError(getString(R.string.please_select_expire_date_for_tax_compliance));
            showError(getString(R.string.please_select_expire_date_for_tax_compliance));
        } else {
            tvExpireDateTaxComplianceValue.setError(getString(R.string.not_past));
            showError(getString(R.string.not_past));
        }
        llTax.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
        tvExpireDateTaxComplianceValue.requestFocus();


    }

    public void submitProfile() {
        // showLoading also clears the phone error. The presenter then validates the form and
        // reports problems back through the show error methods.
        showLoading();
        mPresenter.onSubmit();
    }

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binding must come before setupPhoneCodeSpinner and the listener below, since both use
        // the bound views.
        ButterKnife.bind(this, view);
        setupPhoneCodeSpinner();
        mPhoneEditText.addTextChangedListener(mPhoneTextWatcher);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        mPhoneEditText.setText(phoneNumber);
        // Once the presenter supplies the number, the field becomes read-only.
        mPhoneEditText.setEnabled(false);
    }

    @Override
    public void showLicenseExpiry(String licenseExpiry) {

        if (!TextUtils.isEmpty(licenseExpiry)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(licenseExpiry);
                licenseCalendar.setTime(date);
                updateLicenseDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            mIvDotLicence.setVisibility(View.VISIBLE);
            llLicence.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
        }
    }

    @Override
    public void showPhoneCodeSelection(int position) {
        // the spinner is disabled, so enable it only for the time of the selection
        mPhoneCodeSpinner.setEnabled(true);
        mPhoneCodeSpinner.setSelection(position);
        mPhoneCodeSpinner.setEnabled(false);
    }

    @Override
    public void showPracticeCertificateExpiry(String practiceCertificateExpiry) {

        if (!TextUtils.isEmpty(practiceCertificateExpiry)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(practiceCertificateExpiry);
                practiceCalendar.setTime(date);
                updatePracticeCertificateDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            mIvDotPractice.setVisibility(View.VISIBLE);
            llPra.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
        }
    }

    @Override
    public void showBusinessPermitExpiry(String businessPermitExpiry) {
        if (!TextUtils.isEmpty(businessPermitExpiry)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(businessPermitExpiry);
                businessPermitCalendar.setTime(date);
                updateBusinessPermitDate();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            mIvDotPermit.setVisibility(View.VISIBLE);
            llBp.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_with_border_red));
        }

    }

    @Override
    public void showDatePicker() {
        // Only marks the phone field with the phone-field error message; showLoading clears it
        // again.
        mPhoneEditText.setError(getString(R.string.error_phone_field));

    }

    @Override
    public void showRegionPicker() {
        // Reveals the root view. When the base class holds a selected image view and a scroll
        // view, it scrolls that image into sight, logging its Y position and id along the way.
        mRootView.setVisibility(View.VISIBLE);

        if (selectedImageView != null && mRootScrollView != null) {

            Log.d("focusableView", "" + selectedImageView.getY());
            Log.d("focusableView", "" + selectedImageView.getId());
            scrollToView(mRootScrollView, selectedImageView);
        }

    }

    @Override
    public void showMissingUploadError(int documentCode) {
        // Codes 1 to 4 map to tax compliance, practice certificate, licence and business permit.
        // Any other code shows nothing.
        if (documentCode == 1) {
            showError(getString(R.string.please_upload_tax_compliance));
        } else if (documentCode == 2) {
            showError(getString(R.string.please_upload_prac_certif));
        } else if (documentCode == 3) {
            showError(getString(R.string.please_upload_licence));
        } else if (documentCode == 4) {
            showError(getString(R.string.please_upload_business));
        }

    }

    @Override
    public void showCountries(List<Country> countries) {
        flagsAdapter.setItems(countries);
    }

    @OnClick(R.id.btn_working_hours)
    public void openWorkingHours() {
        mPresenter.showUserIdIfLogged();
    }

    @Override
    public void setPhoneMaxDigits(int maxDigits) {
        // Caps how many digits the phone watcher lets the user type.
        mPhoneTextWatcher.setMaxDigits(maxDigits);
    }

    @Override
    public String getBusinessPermitExpiry() {
        // Each expiry getter returns the trimmed text of the matching date view from the base
        // class, which is what the presenter reads on submit.
        return tvExpireDateBusinessPermitvalue.getText().toString().trim();
    }

    @Override
    public String getTaxComplianceExpiry() {
        return tvExpireDateTaxComplianceValue.getText().toString().trim();
    }

    @Override
    public String getPracticeCertificateExpiry() {
        return tvExpireDatePracticeCertificateValue.getText().toString().trim();
    }

    @Override
    public String getLicenseExpiry() {
        return tvExpireDateLicenseValue.getText().toString().trim();
    }

    @Override
    public String getPhoneNumber() {
        // Removes the formatting the phone watcher adds, so the presenter receives the bare
        // number.
        return PhoneFormatTextWatcher.stripPhoneFormatting(mPhoneEditText.getText().toString());
    }

    private void setupPhoneCodeSpinner() {
        flagsAdapter = new FlagsAdapter(getContext(), null);
        mPhoneCodeSpinner.setAdapter(flagsAdapter);
        mPhoneCodeSpinner.setOnItemSelectedListener(new ItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Sends the Country at the chosen position to the presenter. A programmatic change
                // from showPhoneCodeSelection can also trigger this.
                mPresenter.onCountrySelected(flagsAdapter.getItem(position));
            }
        });
    }

    // Sums the offsets of the view and its parents up to the given scroll container
    private void accumulateOffset(ViewGroup scrollViewGroup, ViewParent parent, View view, Point offset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        offset.x += view.getLeft();
        // getY includes any translation. The compound assignment truncates the float to int.
        offset.y += view.getY();
        // The walk stops once the direct parent is the scroll container, so the total is measured
        // within its content. For example, a view at y 40 in a layout at y 300 inside the scroll
        // view gives 340. If the container is never reached, the walk ends at the top of the
        // hierarchy.
        if (parentGroup != null && scrollViewGroup != null && parentGroup.equals(scrollViewGroup)) {
            return;
        } else if (parentGroup != null && scrollViewGroup != null && parentGroup.getParent() != null) {
            accumulateOffset(scrollViewGroup, parentGroup.getParent(), parentGroup, offset);
        }
    }

    private void scrollToView(NestedScrollView scrollView, View childToScrollToo) {
        Point offset = new Point();
        accumulateOffset(scrollView, childToScrollToo.getParent(), childToScrollToo, offset);
        // Only the vertical offset is used, so the scroll moves up or down only.
        scrollView.smoothScrollTo(0, offset.y);
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager) {
        // Returns the fragment already registered under this class's simple name if there is one,
        // so the same instance is reused.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(PersonalInfoFragment.class.getSimpleName());
        fragment = fragment == null ? new PersonalInfoFragment() : fragment;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after super.onViewCreated hands the presenter a view whose layout is already
        // set up, along with any saved state.
        mPresenter.attachViewWithState(this, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The watcher is detached before the base class tears down the views, so it doesn't stay
        // attached to the old field.
        mPhoneEditText.removeTextChangedListener(mPhoneTextWatcher);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout();
        // The spinner is disabled again on every resume, after refreshLayout.
        mPhoneCodeSpinner.setEnabled(false);
    }

    public void refreshLayout() {
    }

    @Override
    public void hideEditButton() {

    }

}
