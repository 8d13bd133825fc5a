/*
 * Shows the claim list in patient mode as a screen opened for a target fragment with request code
 * 168, for the ClaimFormDTO it is given. The claim form comes from the arguments, or from
 * obtainFragment on reuse, and is passed to the presenter before the view is set. When it resumes
 * it calls the target's onPause, when it is destroyed it calls the target's onResume, and it
 * closes itself when it resumes without a resumed target.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.claim_form.contract.ClaimListDetailView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.AbstractClaimFormListPresenter;
import com.fenmetor.livia.presenter.claim_form.InsuranceClaimFormListPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import javax.inject.Inject;

public class ChoseClaimsWithPatientFragment extends BaseClaimsFragment implements ClaimListDetailView {
	@Inject
	InsuranceClaimFormListPresenter mPresenter;

	private ClaimFormDTO claimForm;

	private void readClaimForm() {
		if (claimForm == null) {
			// Read only while unset, so a claim form set by obtainFragment on reuse takes
			// precedence over the older argument.
			claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
		}
	}

	public static BaseFragment obtainFragment(FragmentManager fragmentManager, BaseFragment targetFragment, ClaimFormDTO claimFormDTO) {
		// Reuse is found by the tag that getBackStackName returns; a reused instance gets only its
		// field updated, not its arguments.
		BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(ChoseClaimsWithPatientFragment.class.getSimpleName());
		if (fragment == null) {
			fragment = new ChoseClaimsWithPatientFragment();

			Bundle args = new Bundle(1);
			args.putParcelable("KEY_CLAIM_FORM", claimFormDTO);

			fragment.setArguments(args);
		} else {
			((ChoseClaimsWithPatientFragment) fragment).claimForm = claimFormDTO;
		}
		fragment.setTargetFragment(targetFragment, 168);
		return fragment;
	}


	@Override
	protected boolean isPatientClaimsMode() {
		return true;
	}

	@Override
	protected AbstractClaimFormListPresenter getPresenter() {
		return mPresenter;
	}

	@Override
	public void hideCreateClaimButton() {
		if (mCreateClaim != null) {
			mCreateClaim.setVisibility(View.GONE);
		}
	}

	@Override
	public String getBackStackName() {
		return ChoseClaimsWithPatientFragment.class.getSimpleName();
	}

	@Override
	protected String getHintText() {
		return "";
	}


	@Override
	public void goBack() {
		Fragment target = getTargetFragment();
		if (target != null) {
			FragmentManager fragmentManager = getFragmentManager();
			// With a target, the back stack is popped at once only when this fragment is found
			// under its tag, and otherwise nothing happens; with no target the base behaviour
			// applies.
			if (fragmentManager.findFragmentByTag(getBackStackName()) != null)
				fragmentManager.popBackStackImmediate();
		} else {
			super.goBack();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication.getAppComponent().inject(this);
	}

	@Override
	public void onDestroy() {
		Fragment targetFragment = getTargetFragment();
		if (targetFragment != null && targetFragment.isResumed()) {
			targetFragment.onResume();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		Fragment targetFragment = getTargetFragment();
		if (targetFragment != null && targetFragment.isResumed()) {
			// The target's pause and resume are called by hand, here while this screen is on top
			// and in onDestroy when it leaves; with no resumed target the screen goes back at
			// once.
			targetFragment.onPause();
		} else {
			goBack();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		readClaimForm();
		super.onViewCreated(view, savedInstanceState);
		mPresenter.setClaimForm(claimForm);
		mPresenter.setView(this);
	}
}
