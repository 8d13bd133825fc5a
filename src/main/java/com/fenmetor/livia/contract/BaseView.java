/*
 * Common display and navigation callbacks that many contracts here inherit, directly or through
 * FragmentHostView and HeaderView. They cover dialogs, progress and loading indicators, snackbars,
 * error text, the soft keyboard, and moving to the splash, moderation and main screens.
 */
package com.fenmetor.livia.contract;

import android.view.View;

import com.fenmetor.livia.model.dto.BaseDTO;

public interface BaseView {

    /**
     * Each of these four takes the BaseDTO describing the error, so the implementer can read its
     * fields when reacting.
     */
    void showAddPayoutDialog(BaseDTO errorDTO);
    void onDoctorNotInCityError(BaseDTO errorDTO);
    void onDoctorOnCallError(BaseDTO errorDTO);
    void onAddConsultationFeesError(BaseDTO errorDTO);

    /**
     * BaseFragment passes all three to MainView.setToolbarBottomTitle.
     */
    void setToolbarBottomTitle(String message, int gravity, int imgRes);
    void showProgressDialog();
    void showAlertDialog(String warning);
    void showErrorText(String messageText);
    void showError(String errorText);
    void dismissProgressDialog();
    void clearList();
    /**
     * The action code travels with the button text and listener, giving the caller a way to
     * identify which action was set.
     */
    void showActionSnackbar(String message, String button, int actionCode, View.OnClickListener listener);

    /**
     * The flag says whether the previous screen should be finished when moderation opens.
     */
    void openModerationScreen(boolean finishPrevious);
    void showLoadingIndicator();
    void hideLoadingIndicator();

    void dismissSnackbar();

    void openMainScreen(boolean isUserRegistrationProcessFinished);

    void goBack();

    void hideSoftKeyboard();

    void openSplashScreen();

    void showNotRegisteredDialog();

    void showSnackbarMessage(String message);
}
