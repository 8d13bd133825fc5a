/*
 * Adds no members, so implementers supply only BaseView's methods.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;

public interface ClaimNoticeView extends BaseView {}
