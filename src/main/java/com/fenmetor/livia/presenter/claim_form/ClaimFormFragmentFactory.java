/*
 * Abstract holder of a static createFragment method that takes a fragment manager and a claim form
 * and returns a BaseFragment.
 */
package com.fenmetor.livia.presenter.claim_form;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.model.dto.ClaimFormDTO;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

public abstract class ClaimFormFragmentFactory {

    public static BaseFragment createFragment(FragmentManager fragmentManager, ClaimFormDTO claimForm) {
        return null;
    }

}
