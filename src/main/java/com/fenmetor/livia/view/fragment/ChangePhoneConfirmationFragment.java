/*
 * Handles the confirmation step of a phone number change: the user types a code and taps confirm
 * or resend, and both clicks go straight to the injected presenter. newInstance reuses a fragment
 * already registered under the class's simple name and sets its fields directly. Otherwise it
 * creates a new one that carries the number and country code in its bundle. onViewCreated reads
 * those values, passes them to the presenter and only then attaches itself as the view. The
 * presenter reads the typed code through getDisplayName and returns to the main screen through
 * goBack.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.NameView;
import com.fenmetor.livia.presenter.PhoneChangePresenter;
import com.fenmetor.livia.presenter.abstracts.BasePresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class ChangePhoneConfirmationFragment extends BaseFragment implements NameView {

    @BindView(R.id.et_code)
    EditText mCodeEditText;

    @Inject
    PhoneChangePresenter mPresenter;

    private String phoneNumber;
    private String countryCode;

    /**
     * Each field is filled from the bundle only while it is null, so non-null values set on a
     * reused instance take precedence. The bundle must be present; newInstance sets one on every
     * instance it creates.
     */
    private void readArguments() {
        if (phoneNumber == null) {
            phoneNumber = getArguments().getString("KEY_PHONE_NUMBER");
        }

        if (countryCode == null) {
            countryCode = getArguments().getString("KEY_COUNTRY_CODE");
        }
    }

    public static BaseFragment newInstance(FragmentManager manager, String number,
                                           String countryCode) {
        final String tag = ChangePhoneConfirmationFragment.class.getSimpleName();
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new ChangePhoneConfirmationFragment();
            Bundle args = new Bundle(2);
            args.putString("KEY_PHONE_NUMBER", number);
            args.putString("KEY_COUNTRY_CODE", countryCode);
            fragment.setArguments(args);
        } else {
            // On reuse the bundle is left as it was, and readArguments keeps these values as long
            // as they are not null.
            ChangePhoneConfirmationFragment f = ((ChangePhoneConfirmationFragment) fragment);
            f.phoneNumber = number;
            f.countryCode = countryCode;
        }
        return fragment;
    }

    @Override
    public void goBack() {
        // Replaces this screen with the main fragment, created through its newInstance with fixed
        // arguments.
        replaceFragment(MainFragment.newInstance(getFragmentManager(), false, true, 0, null), false, true);
    }

    @Override
    public String getDisplayName() {
        // Returns the code exactly as typed, with no trimming; the presenter reads it through the
        // NameView contract.
        return mCodeEditText.getText().toString();
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_new_code_confirmation_title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_phone_confirmation;
    }

    @Override
    public String getBackStackName() {
        return ChangePhoneConfirmationFragment.class.getSimpleName();
    }

    @Override
    protected void onViewInflated(View contentView) {
        super.onViewInflated(contentView);
        // Binds mCodeEditText and the confirm and resend click handlers; they cannot be used
        // before this runs.
        ButterKnife.bind(this, contentView);
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mPresenter, which stays null until this call.
        BaseApplication.getAppComponent().inject(this);

    }

    @OnClick(R.id.btn_confirm)
    public void confirm(){
        mPresenter.confirmCode();
    }

    @OnClick(R.id.tv_code_resend)
    public void resendCode(){
        mPresenter.resendCode();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first so that both phone fields are set when they are handed to the presenter
        // below.
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        setWindowBackgroundColor(R.color.color_background);
        hideHomeButton();
        showActionBar();
        // Phone data is passed before setView, so it is in place once the presenter has the view.
        mPresenter.setPhoneData(phoneNumber, countryCode);

        mPresenter.setView(this);
    }

    @Override
    public String getScreenName() {
        return "settings";
    }
}
