/*
 * Collects a free-text appeal reason and passes it to a caller-supplied listener. The static
 * showDialog entry point creates the dialog only when none is open and records the listener in
 * static fields that every instance reads. onCreateView wires the Continue button to
 * onContinueClicked, which checks the trimmed text, hands it on and dismisses. onDismiss clears
 * the shared flag so the next showDialog can open a fresh dialog.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Asks for the reason of an appeal against a declined claim. Continue hands the typed message to
 * the listener, which goes on to the appeal payment.
 */
public class AppealDialog extends BaseDialogFragment {

    /**
     * Shared by all instances; it is set after show() and cleared in onDismiss, so a second
     * showDialog while one is open creates no duplicate.
     */
    private static boolean sIsShowing;
    /**
     * Static, so an instance that the FragmentManager recreates still reaches the last listener
     * given to showDialog.
     */
    private static TitleListener sListener;

    /**
     * Assigned in onCreateView and read only from the Continue click, which cannot happen before
     * the view exists.
     */
    private EditText etMessage;

    /**
     * Shows the dialog unless it is already showing and keeps the listener.
     */
    public static void showDialog(FragmentManager fragmentManager, TitleListener listener) {
        if (!sIsShowing) {
            new AppealDialog().show(fragmentManager, AppealDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Replaced even when no new dialog was created, so the latest caller receives the message
        // from the dialog already open.
        sListener = listener;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.AlertDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only a tap outside is ignored, so typed text is not lost by accident; the back key still
        // cancels and still reaches onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        // Lets the message field bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root view's layout_ attributes are not applied; the dialog window
        // decides the size.
        View view = inflater.inflate(R.layout.dialog_add_notes, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(R.string.appeal_status);
        etMessage = view.findViewById(R.id.et_message);
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> onContinueClicked());
        return view;
    }

    private void onContinueClicked() {
        // Trimming means "  late claim " is sent as "late claim" and input made only of spaces
        // becomes empty.
        String message = etMessage.getText().toString().trim();
        // Empty input shows the error on the field and keeps the dialog open, so the listener
        // never receives an empty reason.
        if (TextUtils.isEmpty(message)) {
            etMessage.setError(getString(R.string.please_enter_field));
            return;
        }
        if (sListener != null) {
            sListener.onTitleChanged(message);
        }
        // Dismissal comes after the listener call, so the listener runs while this dialog is still
        // attached.
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // DialogFragment routes both dismiss() and a back-key cancel here, so the flag is cleared
        // however the dialog closes.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
