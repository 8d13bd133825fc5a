/*
 * Shows a caller-supplied explanation of why a claim was declined and lets the user continue or
 * cancel. The static showDialog method places the text in the fragment arguments, opens one dialog
 * at a time and records the listener in static fields shared by instances. Continue sends a signal
 * to the listener and closes the dialog, Cancel only closes it, and onDismiss clears the flag.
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
 * Shows why a claim was declined for payment. Continue reports to the listener; cancel only
 * closes.
 */
public class DeclineMessageDialog extends BaseDialogFragment {

    /**
     * Guards against duplicates; it is true from show() until onDismiss.
     */
    private static boolean sIsShowing;
    private static TitleListener sListener;

    /**
     * Shows the message unless a copy is already showing and keeps the listener.
     */
    public static void showDialog(FragmentManager fragmentManager, TitleListener listener, String message) {
        if (!sIsShowing) {
            DeclineMessageDialog dialog = new DeclineMessageDialog();
            Bundle args = new Bundle(1);
            // Passed through arguments so the text is restored when the fragment is recreated.
            args.putString("KEY_MESSAGE", message);
            dialog.setArguments(args);
            dialog.show(fragmentManager, DeclineMessageDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Replaced even when the dialog is already open, so the latest caller gets the Continue
        // signal.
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
        View view = inflater.inflate(R.layout.dialog_show_message_sent, null);
        // Without arguments the message view keeps whatever text the layout defines.
        if (getArguments() != null) {
            ((TextView) view.findViewById(R.id.tv_message)).setText(getArguments().getString("KEY_MESSAGE"));
        }
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                // Only the call itself matters to the listener; the empty string carries no data.
                sListener.onTitleChanged("");
            }
            dismiss();
        });
        // Cancel does not notify the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on any close, so the next showDialog can open a new dialog.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
