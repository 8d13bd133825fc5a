/*
 * Confirms adding a doctor to the favourites or removing one from them, worded from the current
 * favourite state. The static show method puts the doctor's name and a favourite flag into the
 * fragment arguments, shows one dialog at a time and records the listener in a static field.
 * onCreateView builds the question from those arguments. Continue sends the doctor's name back to
 * the listener, which carries out the toggle. onDismiss resets the shared flag.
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
 * Asks to confirm adding a doctor to, or removing one from, the favourites. Continue hands the
 * doctor's name to the listener, which toggles the favourite.
 */
public class ConfirmationFavDialog extends BaseDialogFragment {

    /**
     * Cleared in onDismiss; while it is true, show() only swaps the listener and the dialog
     * already open keeps its own name and flag.
     */
    private static boolean sIsShowing;
    private static TitleListener sListener;

    /**
     * Shows the dialog unless a copy is already showing and keeps the listener.
     */
    public static void show(FragmentManager fragmentManager, TitleListener listener, String doctorName, Integer isFavourite) {
        if (!sIsShowing) {
            ConfirmationFavDialog dialog = new ConfirmationFavDialog();
            // The capacity hint matches the two keys stored.
            Bundle args = new Bundle(2);
            args.putString("KEY_DOCTOR_NAME", doctorName);
            // 1 means the doctor is already a favourite, so the dialog offers to remove them.
            args.putBoolean("KEY_IS_FAVOURITE", isFavourite != null && isFavourite == 1);
            // Arguments survive a recreation of the fragment, unlike plain fields, so the question
            // and the name stay right after a rotation.
            dialog.setArguments(args);
            dialog.show(fragmentManager, ConfirmationFavDialog.class.getSimpleName());
            sIsShowing = true;
        }
        // Overwritten on every call, so Continue in an open dialog reports to the newest listener.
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
        ((TextView) view.findViewById(R.id.tv_message)).setText(buildMessage());
        view.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            if (sListener != null) {
                // The name is read back from the arguments rather than held in a field, so it is
                // still there after recreation.
                sListener.onTitleChanged(getArguments().getString("KEY_DOCTOR_NAME"));
            }
            dismiss();
        });
        // Cancel closes the dialog without telling the listener.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    private String buildMessage() {
        String doctorName = getArguments().getString("KEY_DOCTOR_NAME");
        // A null or non-1 favourite value was stored as false and gives the Add wording. For
        // example, a doctor named X with favourite value 1 gives "Remove X from your favourite
        // doctors?".
        return getArguments().getBoolean("KEY_IS_FAVOURITE")
                ? "Remove " + doctorName + " from your favourite doctors?"
                : "Add " + doctorName + " to your favourite doctors?";
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clearing the flag here covers dismiss() and a back-key cancel alike.
        sIsShowing = false;
        super.onDismiss(dialog);
    }
}
