package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ClaimFormFull;

import java.util.List;

/**
 * List contract for full claims, with a loading toggle; HeaderView adds a header text getter.
 */
public interface ClaimsView extends HeaderView {

    void setClaimsLoading(boolean active);
    void showClaim(ClaimFormFull claim);
    void showClaims(List<ClaimFormFull> claims);
}
