package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;

/**
 * getClaimCode is the only member added to BaseView, so implementers must supply the code text when
 * asked.
 */
public interface TitleView extends BaseView {

    String getClaimCode();
}
