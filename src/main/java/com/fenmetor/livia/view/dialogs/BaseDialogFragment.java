/*
 * Gives every dialog in the app one base for dependency injection, presenter lifecycle forwarding
 * and the BaseView callbacks a presenter uses to talk to its view. onCreate injects the base
 * fields. onViewCreated, onStart, onStop and onSaveInstanceState pass state and lifecycle to the
 * presenter when getPresenter() returns one. Messages appear as snackbars anchored on the dialog's
 * root view, and warnings appear in a separate alert dialog. The many BaseView callbacks that
 * these dialogs do not use are empty.
 */
package com.fenmetor.livia.view.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.constants.FrAnimation;
import com.fenmetor.livia.constants.TransOperation;
import com.fenmetor.livia.contract.BaseView;
import com.fenmetor.livia.contract.MainView;
import com.fenmetor.livia.model.dto.BaseDTO;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.widgets.helpers.GroupedPhoneTextWatcher;
import com.fenmetor.livia.view.widgets.helpers.SnackbarHelper;

import javax.inject.Inject;

/**
 * Base for the app's dialogs. Subclasses inflate and bind their own views; the presenter returned
 * by getPresenter() (null for dialogs without one) follows the dialog's lifecycle as in
 * BaseFragment. Messages a presenter sends to the view are shown in a snackbar over the dialog.
 */
public abstract class BaseDialogFragment extends LoggingDialogFragment implements BaseView {

    /**
     * Filled by the inject call in onCreate; it is null before then.
     */
    @Inject
    GroupedPhoneTextWatcher mPhoneTextWatcher;

    /**
     * For delayed work on the main thread; subclasses drop their callbacks themselves.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The one progress dialog this fragment opened; showLoadingIndicator and hideLoadingIndicator
     * share it, and it stays null until a loading indicator is first shown with an activity
     * attached.
     */
    private AlertDialog progressDialog;

    protected abstract Presenter getPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so arguments are already available. Subclasses that declare
        // their own @Inject fields inject themselves again after calling super.
        BaseApplication.getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getPresenter() is called again on every use, so subclasses must return the same instance
        // each time. On a first launch savedInstanceState is null and the presenter receives null.
        if (getPresenter() != null) {
            getPresenter().restoreState(savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart follows onCreateView and onViewCreated, so a presenter gets its view before it
        // starts.
        if (getPresenter() != null) {
            getPresenter().onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getPresenter() != null) {
            getPresenter().onStop();
        }
    }

    /**
     * True in onDestroy unless the activity is only being recreated for a configuration change,
     * so a static "shown" flag can be reset there.
     */
    protected boolean isGoneForGood() {
        // Example: on a rotation isChangingConfigurations() is true and this returns false; on a
        // normal close it returns true. A detached fragment (null activity) also counts as gone.
        return getActivity() == null || !getActivity().isChangingConfigurations();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes into the same bundle that restoreState receives when the dialog is
        // recreated.
        if (getPresenter() != null) {
            getPresenter().onSaveInstanceState(outState);
        }
    }

    /**
     * Replaces the host's content with the fragment, as BaseFragment.replaceFragment does. Nothing
     * happens while the host is not a MainView.
     */
    protected void showFragment(BaseFragment fragment, boolean addToBackStack, boolean clearBackStack) {
        // The fragment replaces the host's content with a fade, through the MainView host.
        if (getActivity() instanceof MainView) {
            ((MainView) getActivity()).showFragment(fragment, addToBackStack, clearBackStack, TransOperation.REPLACE, FrAnimation.FADE);
        }
    }

    @Override
    public void showError(String errorText) {
        // Error and plain messages differ only in the last code passed to SnackbarHelper, 0 here
        // and -1 for showSnackbarMessage. getView() is null before onCreateView.
        SnackbarHelper.makeSnackbar(getView(), getContext(), errorText, null, null, 0);
    }

    @Override
    public void showSnackbarMessage(String titleText) {
        SnackbarHelper.makeSnackbar(getView(), getContext(), titleText, null, null, -1);
    }

    @Override
    public void showActionSnackbar(String message, String button, int actionCode, View.OnClickListener listener) {
        SnackbarHelper.makeSnackbar(getView(), getContext(), message, button, listener, actionCode);
    }

    @Override
    public void showAlertDialog(String warning) {
        FragmentActivity activity = getActivity();
        // Once the dialog is detached the warning is dropped, because no context is left to build
        // the alert on.
        if (activity == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogStyleSimple);
        builder.setMessage(warning);
        // OK only closes the alert; no result reaches the presenter.
        builder.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Shows a progress dialog over this one; hideLoadingIndicator closes it.
     */
    @Override
    public void showLoadingIndicator() {
        // Closing any earlier indicator first keeps repeated calls from leaving an older progress
        // dialog open with no reference to it.
        hideLoadingIndicator();
        if (getActivity() != null) {
            progressDialog = ProgressDialogs.createProgressDialog(getActivity(), R.string.dialog_progress_title, 0);
        }
    }

    /**
     * The following BaseView callbacks do nothing in dialogs, including showProgressDialog and
     * dismissProgressDialog. Only showLoadingIndicator and hideLoadingIndicator manage
     * progressDialog.
     */
    @Override
    public void showErrorText(String messageText) {
    }

    @Override
    public void showAddPayoutDialog(BaseDTO dto) {
    }

    @Override
    public void onDoctorNotInCityError(BaseDTO errorDTO) {
    }

    @Override
    public void onDoctorOnCallError(BaseDTO result) {
    }

    @Override
    public void onAddConsultationFeesError(BaseDTO details) {
    }

    @Override
    public void setToolbarBottomTitle(String message, int min, int max) {
    }

    @Override
    public void showProgressDialog() {
    }

    @Override
    public void dismissProgressDialog() {
    }

    @Override
    public void clearList() {
    }

    @Override
    public void openModerationScreen(boolean loading) {
    }

    @Override
    public void hideLoadingIndicator() {
        // progressDialog is null when no indicator was ever shown, so the call is harmless then.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void dismissSnackbar() {
    }

    @Override
    public void openMainScreen(boolean enabled) {
    }

    @Override
    public void goBack() {
    }

    @Override
    public void hideSoftKeyboard() {
    }

    @Override
    public void openSplashScreen() {
    }

    @Override
    public void showNotRegisteredDialog() {
    }
}
