/*
 * Adds no members; it reuses the claim list contract under its own type.
 */
package com.fenmetor.livia.claim_form.contract;

public interface ClaimListDetailView extends ClaimListView {
}
