/*
 * Shows a fixed explanation of the withholding tax taken from payouts and reports Continue to a
 * listener. The static showIfNotShown method opens a single dialog and stores the listener in a
 * static field that each instance reads. Continue calls the listener with an empty string and
 * closes the dialog; Cancel only closes it. onDismiss clears the shared flag.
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
 * Explains the withholding tax kept back from the payouts. Continue reports to the listener.
 */
public class DialogForMessageWitholdingTax extends BaseDialogFragment {

    private static boolean sIsShowing;
    private static TitleListener sListener;

    /**
     * Shows the dialog unless a copy is already showing and keeps the listener.
     */
    public static void showIfNotShown(Long userId, FragmentManager fragmentManager, TitleListener listener) {
        // The userId parameter plays no part in whether, or how, the dialog is shown.
        if (!sIsShowing) {
            DialogForMessageWitholdingTax dialog = new DialogForMessageWitholdingTax();
            dialog.show(fragmentManager, DialogForMessageWitholdingTax.class.getSimpleName());
            sIsShowing = true;
        }
        // Set on every call, so an open dialog reports to the listener of the last caller.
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
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.a_5_withholding_tax_is_charged_in_advance_and_submitted_to_kra_however_if_the_total_amount_that_you_have_earned_on_livia_in_a_month_is_less_than_24_000_the_withheld_amount_will_be_refunded_to_you_at_the_beginning_of_the_following_month);
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                // The empty string is only a signal; the listener gets no text from here.
                sListener.onTitleChanged("");
            }
            dismiss();
        });
        // Cancel closes without calling the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared on every close path, including back-key cancels, which DialogFragment also
        // routes here.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
