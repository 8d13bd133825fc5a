/*
 * Shows one prompt at a time: show creates the dialog only when the static flag says none is up,
 * and onDismiss clears the flag. The listener sits in a static field, so the latest show call
 * decides who hears Continue, even if that call found a dialog already showing.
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
 * Tells the user that a payout method is needed first. Continue hands this screen's tag to the
 * listener, which opens the account screen where the method is added.
 */
public class AddPaymentMethodDialog extends BaseDialogFragment {

    private static boolean sIsShowing;
    private static TitleListener sListener;

    /**
     * Shows the dialog unless a copy is already showing and keeps the listener.
     */
    public static void show(FragmentManager fragmentManager, TitleListener listener) {
        // The guard is static, so it holds across all instances and callers in the process.
        if (!sIsShowing) {
            AddPaymentMethodDialog dialog = new AddPaymentMethodDialog();
            dialog.show(fragmentManager, AddPaymentMethodDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Replaced on every call, including calls that show nothing.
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
        // Reuses a generic message layout and replaces its text.
        View view = inflater.inflate(R.layout.dialog_show_message_sent, null);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.choose_payment_method_txt);
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                // The listener hears of Continue before the dialog is dismissed. Cancel only
                // dismisses.
                sListener.onTitleChanged(AddPaymentMethodDialog.class.getSimpleName());
            }
            dismiss();
        });
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Reset here, which covers every way out, including Cancel, Continue and the back key.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
