/*
 * Asks the user to confirm a change of insurance payout method before a caller-supplied
 * DismissListener acts on it. The static show method opens one dialog at a time and records the
 * listener in static fields shared by all instances. Continue notifies the listener and then
 * closes; Cancel only closes. onDismiss clears the flag so the dialog can be opened again.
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
import com.fenmetor.livia.contract.DismissListener;
import com.fenmetor.livia.presenter.base.Presenter;

/**
 * Asks to confirm the change of the insurance payout method. Continue reports to the listener,
 * which sends the update.
 */
public class ConfirmInsurancePayoutMethodDialog extends BaseDialogFragment {

    /**
     * Set after show() and cleared in onDismiss; it blocks a second copy while one is open.
     */
    private static boolean sIsShowing;
    private static DismissListener sListener;

    /**
     * Shows the dialog unless a copy is already showing and keeps the listener.
     */
    public static void show(FragmentManager fragmentManager, DismissListener listener) {
        if (!sIsShowing) {
            ConfirmInsurancePayoutMethodDialog dialog = new ConfirmInsurancePayoutMethodDialog();
            dialog.show(fragmentManager, ConfirmInsurancePayoutMethodDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Always overwritten, so the most recent caller's listener is the one an open dialog
        // notifies.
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
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.insurance_payment_method);
        // The listener runs before dismiss(), while the fragment is still attached.
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                sListener.onDismiss();
            }
            dismiss();
        });
        // Cancel and the back key close the dialog without notifying the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reached on dismiss() and on a back-key cancel alike, so the flag cannot stay set after
        // the dialog closes.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
