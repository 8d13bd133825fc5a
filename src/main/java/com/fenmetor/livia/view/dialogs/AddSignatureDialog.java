/*
 * Opens one signature prompt at a time: showDialog creates a dialog only when the static flag says
 * none is showing, and onDismiss clears the flag. The static listener is always updated to the
 * latest caller.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.contract.TitleListener;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Tells a doctor that a signature is needed before the claim can go on. Continue reports to the
 * listener, which opens the account screen where the signature is added.
 */
public class AddSignatureDialog extends BaseDialogFragment {

    private static boolean sIsShowing;
    private static TitleListener sListener;

    /**
     * Shows the dialog unless it is already showing and keeps the listener.
     */
    public static void showDialog(FragmentManager fragmentManager, TitleListener listener) {
        // The flag is static, so a second call from any screen while a dialog is up adds no dialog
        // but still takes over the listener below.
        if (!sIsShowing) {
            new AddSignatureDialog().show(fragmentManager, AddSignatureDialog.class.getSimpleName());
            sIsShowing = true;
        }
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
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The generic message layout, with the signature text put in.
        View view = inflater.inflate(R.layout.dialog_show_message_sent, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.signature);
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                // Continue calls the listener with an empty string and then dismisses. Cancel only
                // dismisses.
                sListener.onTitleChanged("");
            }
            dismiss();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared on every dismissal, so the next showDialog can open a new dialog.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
