package com.fenmetor.livia.contract;

import com.fenmetor.livia.presenter.model.ModelStub;

/**
 * Snackbar, dialogs and an empty state are all reported through this contract.
 */
public interface AuthResultView extends FragmentHostView {
    void showSnackMessage(String message, boolean addCloseButton, boolean longDuration);
    void showAuthResult(ModelStub result);
    /**
     * showResultDialog, showLoginError and showConfirmation share one parameter list, so a call
     * can be switched among them.
     */
    void showResultDialog(String message, boolean isCancelButtonEnabled, boolean doLogout);
    void showLoginError(String message, boolean isCancelButtonEnabled, boolean doLogout);
    void showConfirmation(String message, boolean isCancelButtonEnabled, boolean doLogout);
    void showEmpty();
}
