/*
 * Base presenter for claim notice screens that keeps its view as a ClaimNoticeView: setView casts
 * the given view before passing it up, so any other view type throws ClassCastException, and
 * onClaimSelected does nothing unless overridden.
 */
package com.fenmetor.livia.presenter.claim_form;

import com.fenmetor.livia.claim_form.contract.ClaimNoticeView;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.presenter.abstracts.BaseDataPresenter;
import com.fenmetor.livia.presenter.model.ClaimFormSmall;

public abstract class AbstractClaimFormPresenter extends BaseDataPresenter {

    private ClaimNoticeView view;

    @Override
    public BaseView getView() {
        return view;
    }

    @Override
    public void setView(BaseView presenter) {
        view = (ClaimNoticeView) presenter;
        super.setView(presenter);
    }

    public void onClaimSelected(ClaimFormSmall claimFormSmall) {

    }
}
