/*
 * Shows a code input and two buttons for a claim: one submits the code through the presenter, and
 * the other calls the presenter's loadClaim. The ClaimFormSmall comes from newInstance or, when
 * the field is still null, from the "KEY_CLAIM_FORM_SMALL" argument. It is handed to the presenter
 * in onViewCreated, before setView. The presenter is injected in onCreate, before any of that
 * runs.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.TitleView;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.claim_form.ClaimVerifyPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.InputLayout;

import javax.inject.Inject;

/**
 * Screen for entering a claim verification code. getClaimCode exposes the typed code to callers of
 * TitleView.
 */
public class VerifyClaimFragment extends BaseFragment implements TitleView {

    @BindView(R.id.il_verify_claim_code)
    protected InputLayout mILCode;

    @Inject
    ClaimVerifyPresenter mPresenter;

    /**
     * Set directly only when newInstance reuses an existing instance, and otherwise read from the
     * arguments on first view creation.
     */
    private ClaimFormSmall claimForm;


    private void readClaimArgument() {
        // A value already set by newInstance is kept, so a reused instance shows its newest claim
        // and not the one in its arguments.
        if (claimForm == null) {
            claimForm = (ClaimFormSmall) getArguments().getSerializable("KEY_CLAIM_FORM_SMALL");
        }
    }

    public static BaseFragment newInstance(FragmentManager fragmentManager, ClaimFormSmall claimFormSmall) {
        BaseFragment f = (BaseFragment)fragmentManager.findFragmentByTag(VerifyClaimFragment.class.getSimpleName());
        // A new instance gets the claim only through its arguments. A reused one keeps its first
        // bundle and gets the new claim in its field.
        if (f == null) {
            f = new VerifyClaimFragment();
            Bundle args = new Bundle(1);
            args.putSerializable("KEY_CLAIM_FORM_SMALL", claimFormSmall);
            f.setArguments(args);
        } else {
            ((VerifyClaimFragment)f).claimForm = claimFormSmall;
        }

        return f;
    }

    @Override
    public int getTitleResId() {
        return R.string.claim_verifying;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_claim;
    }

    @Override
    protected void onViewInflated(View v) {
        super.onViewInflated(v);
        ButterKnife.bind(this, v);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().injectVerifyClaimFragment(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs before super.onViewCreated, so claimForm is set before the presenter receives it,
        // and setClaimForm comes before setView.
        readClaimArgument();
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setClaimForm(claimForm);
        mPresenter.setView(this);
    }



    @Override
    public String getBackStackName() {
        return VerifyClaimFragment.class.getSimpleName();
    }


    @Override
    public String getScreenName() {
        return "claim_form";
    }

    @Override
    public String getClaimCode() {
        // Returns the input text as it stands, which may be empty. No trimming or checking happens
        // here.
        return mILCode.getText().toString();
    }

    @OnClick(R.id.btn_verify_claim_code)
    public void verifyClaimCode() {
        mPresenter.submitVerification();
    }

    @OnClick(R.id.btn_sent_code_to_patient)
    public void sendCodeToPatient() {
        // Delegates to the presenter's loadClaim and reads nothing from the input.
        mPresenter.loadClaim();
    }

}
