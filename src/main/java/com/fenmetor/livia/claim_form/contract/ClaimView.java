/*
 * Adds no members; it gives the claim screens a shared BaseView subtype to extend.
 */
package com.fenmetor.livia.claim_form.contract;

import com.fenmetor.livia.contract.BaseView;

public interface ClaimView extends BaseView {
}
