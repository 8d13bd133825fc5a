/*
 * Claim-form presenter that injects its dependencies on construction and accepts a toggle state
 * without acting on it.
 */
package com.fenmetor.livia.presenter;

import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.presenter.claim_form.AbstractClaimFormPresenter;

public class ClaimFormPresenter extends AbstractClaimFormPresenter{

    public ClaimFormPresenter(){
        BaseApplication.getAppComponent().inject(this);
    }

    public void onToggle(boolean state) {

    }

}
