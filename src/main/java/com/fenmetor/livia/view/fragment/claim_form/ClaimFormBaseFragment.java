/*
 * Base for claim form screens that take a claim and an online flag from the fragment arguments and
 * pass both to a subclass presenter. In onViewCreated it reads the arguments before calling the
 * superclass, then calls init on the presenter from getPresenter, so a subclass must return its
 * presenter by then.
 */
package com.fenmetor.livia.view.fragment.claim_form;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.fenmetor.livia.claim_form.contract.ClaimView;
import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.presenter.claim_form.BaseClaimFormPresenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public abstract class ClaimFormBaseFragment extends BaseFragment implements ClaimView{


    protected ClaimFormDTO claimForm;
    /**
     * Stays 0 unless the arguments contain KEY_IS_ONLINE.
     */
    protected Integer isOnline = 0;

    @Override
    protected void onViewInflated(View v) {
        super.onViewInflated(v);
        ButterKnife.bind(this, v);
    }

    protected abstract BaseClaimFormPresenter getPresenter();

    public void readArguments() {
        // A claimForm already on the instance is kept, and the argument is read only while the
        // field is still null.
        if (claimForm == null) {
            claimForm = getArguments().getParcelable("KEY_CLAIM_FORM");
        }
        if ((getArguments() != null) && getArguments().containsKey("KEY_IS_ONLINE")) {
            isOnline = getArguments().getInt("KEY_IS_ONLINE");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        readArguments();
        super.onViewCreated(view, savedInstanceState);
        getPresenter().init(claimForm, isOnline);
    }

    @Override
    public String getScreenName() {
        return "claim_form";
    }

}
