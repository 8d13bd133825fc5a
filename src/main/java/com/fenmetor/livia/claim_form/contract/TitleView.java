package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;

/**
 * getTitle is the only member added to BaseView, so implementers must supply the title text when
 * asked.
 */
public interface TitleView extends BaseView {

    String getTitle();
}
