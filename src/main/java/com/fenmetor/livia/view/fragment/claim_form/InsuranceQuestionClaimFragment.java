/*
 * Asks whether the patient is insured before the claim form moves on, as the ClaimFormSendView of
 * ClaimFormSubmitPresenter. The btn_yes click calls submit and btn_no calls editClaimForm.
 * saveClaim opens PatientInsuranceClaimFormFragment, sendClaim opens whatever fragment
 * ClaimFormFragmentFactory picks for the form, and showSubmitError rewrites the question with a
 * name. The claim form comes from create, through arguments on a new instance or the field of one
 * the FragmentManager already holds, and is given to the presenter before the view is attached.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimFormSendView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.ClaimFormFragmentFactory;
import com.fenmetor.livia.presenter.claim_form.ClaimFormSubmitPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class InsuranceQuestionClaimFragment extends BaseFragment implements ClaimFormSendView {

    @BindView(R.id.tv_are_you_insurance)    protected TextView mTvTitle;


    @Inject
    ClaimFormSubmitPresenter mPresenter;

    /**
     * Set by create on a reused instance, otherwise loaded from the arguments in loadClaimForm.
     */
    private ClaimFormDTO claimForm;

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_insurance_claim_question;
    }

    @Override
    public int getTitleResId() {
        return R.string.claim_form;
    }

    @Override
    public String getScreenName() {
        return "claim_form";
    }

    @Override
    public String getBackStackName() {
        return InsuranceQuestionClaimFragment.class.getSimpleName();
    }


    ///region ::::::::::::::::::::::::::::::::: UI :::::::::::::::::::::::::::::::::::::

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Binds the title and both answer buttons so the click handlers below are wired.
        ButterKnife.bind(this,view);
    }

    @OnClick(R.id.btn_yes)
    public void insuranceYes() {
        mPresenter.submit();
    }
    @OnClick(R.id.btn_no)
    public void insuranceNo() {
        mPresenter.editClaimForm();
    }

    @Override
    public void saveClaim(ClaimFormDTO form) {
        replaceFragment(PatientInsuranceClaimFormFragment.newInstance(getFragmentManager(),
                form), true, false);
    }

    @Override
    public void sendClaim(ClaimFormDTO form) {
        replaceFragment(ClaimFormFragmentFactory.createFragment(getFragmentManager(),
                form),
                true, false);
    }

    @Override
    public void showSubmitError(String name) {
        // The name fills the format argument of the are_patient_insured string, which replaces the
        // question text.
        mTvTitle.setText(getString(R.string.are_patient_insured, name));
    }

    ///endregion

    ///region :::::::::::::::::::::::::::::::::::: LIFECYCLE ::::::::::::::::::::::::::::

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first so claimForm is set when setClaimForm is called below.
        loadClaimForm();
        super.onViewCreated(view, savedInstanceState);
        showActionBar();
        showActionBarShadow();
        setActionBarColor(R.color.color_primary);
        // The form is handed over before setView attaches this view.
        mPresenter.setClaimForm(claimForm);
        mPresenter.setView(this);
    }


    private void loadClaimForm() {
        // A form placed by create on a reused instance wins over the older one in the arguments.
        if (claimForm == null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
    }

    ///endregion

    ///region ::::::::::::::::::::::::::::::::::::: NAVIGATION :::::::::::::::::::::::::::::::::

    public static BaseFragment create(FragmentManager fragmentManager, ClaimFormDTO claimForm){

        // Looks for an instance registered under the class's simple name, the same string
        // getBackStackName returns.
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(InsuranceQuestionClaimFragment.class.getSimpleName());

        if (fragment == null) {
            fragment = new InsuranceQuestionClaimFragment();

            // Capacity 1 fits the single claim-form entry.
            Bundle args = new Bundle(1);
            args.putParcelable("KEY_CLAIM_FORM", claimForm);
            fragment.setArguments(args);

        } else {
            ((InsuranceQuestionClaimFragment) fragment).claimForm = claimForm;
        }
        return fragment;
    }

    ///endregion
}
