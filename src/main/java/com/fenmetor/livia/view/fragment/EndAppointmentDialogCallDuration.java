/*
 * Shows a non-cancelable dialog with a message and one end-call button, and reports the tap to an
 * IndexCallback supplied by the caller. Callers go through showWithCallback, which builds the
 * dialog via newInstance and uses the static isShowing flag to keep only one dialog up. The
 * callback is stored in a static field and replaced on every call, even when no dialog is shown.
 * The message travels in the arguments and is read and displayed in onCreateView after binding.
 * Tapping end call clears the flag, invokes the callback with the view id, then dismisses the
 * dialog.
 */
package com.fenmetor.livia.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.events.IndexCallback;
import com.fenmetor.livia.view.dialogs.BaseDialogFragment;

public class EndAppointmentDialogCallDuration extends BaseDialogFragment {

    /**
     * Static, so it outlives dialog instances and is shared by all of them; the latest
     * showWithCallback call wins.
     */
    private static IndexCallback callback;
    /**
     * Filled from the "message" argument in onCreateView, or set directly on a reused instance.
     */
    private String message;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Static guard against stacking dialogs. It is reset by the end-call click or the dialog's
     * destruction.
     */
    public static boolean isShowing = false;

    private void loadMessageArgument() {
        if (getArguments() != null) {
            message = getArguments().getString("message");
        }
    }

    /**
     * A failed lookup is swallowed and treated as "no dialog yet". An instance still added is
     * not shown again: a new one carries the new message in its arguments.
     */
    private static BaseDialogFragment newInstance(FragmentManager fm, String message) {

        BaseDialogFragment fragment = null;

        try {
            fragment = (BaseDialogFragment) fm.findFragmentByTag(EndAppointmentDialogCallDuration.class.getSimpleName());
        } catch (Exception e) {
        }

        if (fragment == null || fragment.isAdded()) {
            fragment = new EndAppointmentDialogCallDuration();
            Bundle bundle = new Bundle();
            bundle.putString("message", message);
            fragment.setArguments(bundle);
        } else {
            ((EndAppointmentDialogCallDuration) fragment).message = message;

        }

        return fragment;
    }

    private void showMessage() {
        tvMessage.setText(message);

    }

    // Must be called instead of show().
    public static void showWithCallback(FragmentManager fm, String message, IndexCallback indexCallback) {
        // If a dialog is already up, nothing new is shown but the callback is still swapped. For
        // example, a second call with callback B while A's dialog is showing makes the tap go to
        // B.
        if (!isShowing) {
            newInstance(fm, message).show(fm, EndAppointmentDialogCallDuration.class.getSimpleName());
            isShowing = true;
        }
        callback = indexCallback;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clearing both flags lets the dialog window take focus and lets an input method appear
        // for it.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCanceledOnTouchOutside(false);
        // Back presses and outside taps cannot close the dialog, so the end-call button is the
        // only user path that dismisses it and clears isShowing.
        setCancelable(false);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_end_call_duration, null);

        ButterKnife.bind(this, view);

        // Must come before showMessage, which writes message into tvMessage; a null message leaves
        // the text empty.
        loadMessageArgument();

        showMessage();

        return view;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is cleared only when isGoneForGood() holds, which lets showWithCallback open a
        // new dialog afterwards.
        if (isGoneForGood()) {
            isShowing = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.tv_end_call)
    public void onViewClicked(View view) {

        isShowing = false;
        // The index passed is the clicked view's id, R.id.tv_end_call, and it is reported before
        // the dialog is dismissed.
        callback.onIndexSelected(view.getId());
        dismiss();
    }


}
